/*
 * A single shared three-argument function object that inflates FragmentErrorDialogBinding from an
 * inflater, a parent group and an attach flag. ErrorDialogFragment passes INSTANCE to its base
 * class, which uses it to build the dialog's binding.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentErrorDialogBinding;

import functions.InflaterFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Checks;

public final class ErrorDialogBindingInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final ErrorDialogBindingInflater INSTANCE = new ErrorDialogBindingInflater();

    public ErrorDialogBindingInflater() {
        super(3, FragmentErrorDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentErrorDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws a NullPointerException if the flag is null; the parent group is not
        // checked and goes straight to inflate.
        boolean booleanValue = obj3.booleanValue();
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentErrorDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
