/*
 * Singleton function reference to ActivityProfileDeleteBinding.inflate. Callers pass it around as
 * a one-argument function to create the delete screen's view binding from a LayoutInflater without
 * naming the binding class.
 */
package profile;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityProfileDeleteBinding;

import kotlin.jvm.functions.Function1;

public final class ProfileDeleteBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ProfileDeleteBindingInflater INSTANCE = new ProfileDeleteBindingInflater();

    public ProfileDeleteBindingInflater() {
        // These arguments describe the referenced method: one parameter, its owner class, its name
        // and its JVM signature.
        super(1, ActivityProfileDeleteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityProfileDeleteBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        we.j_2.s(layoutInflater, "p0");
        return ActivityProfileDeleteBinding.inflate(layoutInflater);
    }
}
