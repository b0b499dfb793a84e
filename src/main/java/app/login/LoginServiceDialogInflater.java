/*
 * Function object for FragmentLoginServiceDialogBinding.inflate that takes a LayoutInflater, a
 * parent ViewGroup and an attach flag; LoginServiceDialogFragment passes its one shared instance
 * to its base class.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentLoginServiceDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class LoginServiceDialogInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final LoginServiceDialogInflater INSTANCE = new LoginServiceDialogInflater();

    public LoginServiceDialogInflater() {
        super(3, FragmentLoginServiceDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentLoginServiceDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean bool) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws a NullPointerException if the flag is null; the parent is passed on as
        // given, null included.
        boolean booleanValue = bool.booleanValue();
        // Only the inflater is checked for null here.
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentLoginServiceDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
