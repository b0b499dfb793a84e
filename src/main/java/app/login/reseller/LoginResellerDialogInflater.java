/*
 * Adapts the generated FragmentLoginResellerDialogBinding.inflate to a three-argument function, so
 * the dialog fragment can inflate its binding through the shared INSTANCE. invoke casts the
 * inflater and the parent, unboxes the attach flag and forwards all three.
 */
package app.login.reseller;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentLoginResellerDialogBinding;

import util.Checks;

import functions.InflaterFunction;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class LoginResellerDialogInflater extends AdaptedFunctionReference implements InflaterFunction {
    public static final LoginResellerDialogInflater INSTANCE = new LoginResellerDialogInflater();

    public LoginResellerDialogInflater() {
        super(3, FragmentLoginResellerDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentLoginResellerDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean bool) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = bool.booleanValue();
        Checks.checkNotNullParameter(layoutInflater, "p0");
        // Only the inflater is checked for null; the parent is passed on as given.
        return FragmentLoginResellerDialogBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
