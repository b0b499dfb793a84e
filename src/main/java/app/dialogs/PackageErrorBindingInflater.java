/*
 * A single shared three-argument function object that inflates FragmentPackageErrorDialogBinding
 * from an inflater, a parent group and an attach flag. PackageErrorDialogFragment hands INSTANCE
 * to its base class, which uses it to build the dialog's binding.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentPackageErrorDialogBinding;

import functions.InflaterFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Checks;

public final class PackageErrorBindingInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final PackageErrorBindingInflater INSTANCE = new PackageErrorBindingInflater();

    public PackageErrorBindingInflater() {
        super(3, FragmentPackageErrorDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentPackageErrorDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null attach flag throws a NullPointerException on unboxing; the parent group is not
        // checked and goes straight to inflate.
        boolean booleanValue = obj3.booleanValue();
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPackageErrorDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
