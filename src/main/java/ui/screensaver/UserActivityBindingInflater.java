/*
 * Wraps FragmentUserActivityDialogBinding.inflate(LayoutInflater, ViewGroup, boolean) as a
 * three-argument function reference with one shared INSTANCE. UserActivityDialog passes it to its
 * ViewBindingFragment base to create the dialog's layout.
 */
package ui.screensaver;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentUserActivityDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import we.j_2;

public final class UserActivityBindingInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final UserActivityBindingInflater INSTANCE = new UserActivityBindingInflater();

    public UserActivityBindingInflater() {
        super(3, FragmentUserActivityDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentUserActivityDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Boolean attach) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing here means a null attach flag throws NullPointerException, while a null parent
        // passes through the cast unchanged.
        boolean z = attach;
        j_2.s(p0, "p0");
        return FragmentUserActivityDialogBinding.inflate(p0, viewGroup, z);
    }
}
