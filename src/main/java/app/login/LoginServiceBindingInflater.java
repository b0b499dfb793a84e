/*
 * Function object for ActivityLoginServiceBinding.inflate that takes one LayoutInflater and
 * returns the inflated binding; one shared instance serves every caller.
 */
package app.login;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityLoginServiceBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class LoginServiceBindingInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final LoginServiceBindingInflater INSTANCE = new LoginServiceBindingInflater();

    public LoginServiceBindingInflater() {
        // Arity 1 plus the method's name and JVM signature describe the referenced inflate
        // function.
        super(1, ActivityLoginServiceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/viatv/iptv/databinding/ActivityLoginServiceBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here, reported as p0, before inflate is reached.
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLoginServiceBinding.inflate(layoutInflater);
    }
}
