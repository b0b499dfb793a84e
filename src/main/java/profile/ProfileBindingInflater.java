/*
 * Wraps ActivityProfileBinding.inflate as a one-argument Kotlin function, so code that expects a
 * Function1 taking a LayoutInflater can build the profile screen binding; INSTANCE is the shared
 * instance.
 */
package profile;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater();

    public ProfileBindingInflater() {
        // Arity 1, the name inflate and its JVM signature identify the static method this
        // reference stands for.
        super(1, ActivityProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityProfileBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        we.j_2.s(layoutInflater, "p0");
        return ActivityProfileBinding.inflate(layoutInflater);
    }
}
