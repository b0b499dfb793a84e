/*
 * Adapts the generated FragmentMpinDialogBinding.inflate into the three-argument InflaterFunction
 * that ViewBindingFactory-style base classes call; MpinDialogFragment passes the shared INSTANCE
 * to its superclass.
 */
package mpin;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentMpinDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.AdaptedFunctionReference;

import util.Checks;

public final class MpinInflaterFunction extends AdaptedFunctionReference implements InflaterFunction {
    public static final MpinInflaterFunction INSTANCE = new MpinInflaterFunction();

    public MpinInflaterFunction() {
        // Arity 3 and the descriptor both name the static inflate(LayoutInflater, ViewGroup,
        // boolean) being referenced.
        super(3, FragmentMpinDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentMpinDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = obj3;
        // Only the inflater is checked; a null parent is passed through to inflate.
        Checks.checkParameterIsNotNull(layoutInflater, "p0");
        return FragmentMpinDialogBinding.inflate(layoutInflater, viewGroup, z);
    }
}
