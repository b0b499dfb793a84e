/*
 * Wraps ActivityMainBinding.inflate as a Kotlin function reference, so code expecting a
 * one-argument function from LayoutInflater to binding can be handed the shared INSTANCE. invoke
 * casts its argument to LayoutInflater and returns the inflated ActivityMainBinding.
 */
package app.splash;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class ActivityMainBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater();

    public ActivityMainBindingInflater() {
        // Arity 1, owning class, method name and JVM signature describe the referenced inflate
        // method for the reference's reflection, naming and equality.
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityMainBinding.inflate(layoutInflater);
    }
}
