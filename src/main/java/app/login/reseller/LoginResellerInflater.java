/*
 * Singleton function object that wraps ActivityLoginResellerBinding.inflate as a one-argument
 * function, so the inflate step can be passed around as a value. Its invoke method casts the
 * argument to LayoutInflater and returns the new binding.
 */
package app.login.reseller;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginResellerInflater extends FunctionReferenceImpl implements Function1 {
    public static final LoginResellerInflater INSTANCE = new LoginResellerInflater();

    public LoginResellerInflater() {
        super(1, ActivityLoginResellerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityLoginResellerBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        return ActivityLoginResellerBinding.inflate(layoutInflater);
    }
}
