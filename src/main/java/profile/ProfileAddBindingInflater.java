/*
 * Wraps ActivityProfileAddBinding.inflate as a one-argument Kotlin function, so code that expects
 * a Function1 taking a LayoutInflater can build the add-profile binding; INSTANCE is the shared
 * instance.
 */
package profile;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityProfileAddBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProfileAddBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ProfileAddBindingInflater INSTANCE = new ProfileAddBindingInflater();

    public ProfileAddBindingInflater() {
        // Arity 1, the name inflate and its JVM signature identify the static method this
        // reference stands for.
        super(1, ActivityProfileAddBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityProfileAddBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        we.j_2.s(layoutInflater, "p0");
        // Returns the inflated binding as a plain Object, as Function1 requires.
        return ActivityProfileAddBinding.inflate(layoutInflater);
    }
}
