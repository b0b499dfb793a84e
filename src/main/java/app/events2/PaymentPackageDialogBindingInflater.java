/*
 * Singleton function object for the three-argument inflate of the package dialog's view binding,
 * which PaymentPackageDialogFragment hands to ViewBindingFragment. invoke takes an inflater, an
 * optional parent and an attach flag.
 */
package app.events2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.payment.databinding.FragmentPaymentPackageDialogBinding;

import functions.InflaterFunction;

import util.Checks;

public final class PaymentPackageDialogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements InflaterFunction {
    public static final PaymentPackageDialogBindingInflater INSTANCE = new PaymentPackageDialogBindingInflater();

    public PaymentPackageDialogBindingInflater() {
        super(3, FragmentPaymentPackageDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/payment/databinding/FragmentPaymentPackageDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Auto-unboxing happens here, so a null Boolean throws NullPointerException; a null parent
        // ViewGroup is passed on without a check.
        boolean booleanValue = obj3;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPaymentPackageDialogBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
