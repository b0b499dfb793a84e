/*
 * Adapts the generated view-binding factory to the one-argument callback type. invoke casts its
 * argument to a LayoutInflater, rejects null and returns the binding inflated from it; the shared
 * INSTANCE holds no state of its own.
 */
package login.otp;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;

import util.Checks;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoginOtpBindingInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final LoginOtpBindingInflater INSTANCE = new LoginOtpBindingInflater();

    public LoginOtpBindingInflater() {
        // The super arguments record an arity of 1, plus the target class, the method name and the
        // method's JVM signature for this function reference.
        super(1, ActivityLoginOtpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityLoginOtpBinding;", 0);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Checks.checkNotNullParameter(p0, "p0");
        return ActivityLoginOtpBinding.inflate(p0);
    }
}
