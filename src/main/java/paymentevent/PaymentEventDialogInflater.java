/*
 * Adapts the generated payment-event dialog binding's three-argument inflate method into an
 * InflaterFunction, so callers can build that binding from an inflater, an optional parent and an
 * attach flag.
 */
package paymentevent;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalmedex.payment.databinding.FragmentSuccessErrorPaymentEventDialogBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class PaymentEventDialogInflater extends FunctionReferenceImpl implements InflaterFunction {
    public static final PaymentEventDialogInflater INSTANCE = new PaymentEventDialogInflater();

    public PaymentEventDialogInflater() {
        // Arity 3 and the JVM signature string describe the inflate(LayoutInflater, ViewGroup,
        // boolean) method that this reference stands for.
        super(3, FragmentSuccessErrorPaymentEventDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalmedex/payment/databinding/FragmentSuccessErrorPaymentEventDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing the attach flag throws NullPointerException if it is null, while the parent is
        // passed on without a check.
        boolean attachToRoot = attach;
        Checks.checkParameter(layoutInflater, "p0");
        return FragmentSuccessErrorPaymentEventDialogBinding.inflate(layoutInflater, viewGroup, attachToRoot);
    }
}
