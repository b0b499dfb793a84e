/*
 * A single shared three-argument function object that inflates
 * FragmentVersionMismatchedDialogBinding from an inflater, a parent group and an attach flag.
 * VersionMismatchedDialogFragment passes INSTANCE to its base class, which uses it to build the
 * dialog's binding.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.databinding.FragmentVersionMismatchedDialogBinding;

import functions.InflaterFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Checks;

public final class VersionMismatchedBindingInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final VersionMismatchedBindingInflater INSTANCE = new VersionMismatchedBindingInflater();

    public VersionMismatchedBindingInflater() {
        // Kotlin function-reference metadata: arity 3, owner the binding class, and target inflate
        // with the given JVM signature.
        super(3, FragmentVersionMismatchedDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/viatv/iptv/databinding/FragmentVersionMismatchedDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null flag throws a NullPointerException on unboxing.
        boolean booleanValue = obj3.booleanValue();
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentVersionMismatchedDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
