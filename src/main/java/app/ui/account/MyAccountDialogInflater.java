/*
 * Function object that inflates the account dialog's view binding from a LayoutInflater, a parent
 * ViewGroup and an attach flag, by calling FragmentMyAccountDialogBinding.inflate; the shared
 * INSTANCE stands in for a reference to that method.
 */
package app.ui.account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentMyAccountDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.AdaptedFunctionReference;

import util.Checks;

public final class MyAccountDialogInflater
extends AdaptedFunctionReference
implements InflaterFunction {
    public static final MyAccountDialogInflater INSTANCE = new MyAccountDialogInflater();

    public MyAccountDialogInflater() {
        // Arity 3 and the JVM signature describe the inflate method this object refers to.
        super(3, FragmentMyAccountDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentMyAccountDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object object, Object object2, Boolean attach) {
        LayoutInflater inflater = (LayoutInflater)object;
        ViewGroup group = (ViewGroup)object2;
        // Auto-unboxing means a null attach flag throws NullPointerException here.
        boolean booleanValue = attach;
        // Only the inflater is checked; a null parent is passed on to inflate unchanged.
        Checks.checkNotNullParameter(inflater, "p0");
        return FragmentMyAccountDialogBinding.inflate(inflater, group, booleanValue);
    }
}
