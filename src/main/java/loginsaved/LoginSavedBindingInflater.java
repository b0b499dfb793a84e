/*
 * Wraps the generated ActivityLoginSavedBinding.inflate as a Kotlin one-argument function
 * reference, so code that takes a function from LayoutInflater to binding can use the shared
 * INSTANCE.
 */
package loginsaved;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityLoginSavedBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton that inflates ActivityLoginSavedBinding from a LayoutInflater.
 */
public final class LoginSavedBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final LoginSavedBindingInflater INSTANCE = new LoginSavedBindingInflater();

    public LoginSavedBindingInflater() {
        // The arity, owner class, method name and JVM signature identify the referenced function
        // for Kotlin when it compares or prints the reference. invoke makes the actual call.
        super(1, ActivityLoginSavedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityLoginSavedBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        return ActivityLoginSavedBinding.inflate((LayoutInflater) o);
    }
}
