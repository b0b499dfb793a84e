/*
 * Adapts the bills detail view binding's static inflate method into a one-argument ActionCallback,
 * so code that takes such a callback can build that binding from a LayoutInflater; the static
 * INSTANCE gives one shared adapter.
 */
package app.payment.bills;

import android.view.LayoutInflater;

import util.Checks;

import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaymentBillsDetailBindingInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final PaymentBillsDetailBindingInflater INSTANCE = new PaymentBillsDetailBindingInflater();

    public PaymentBillsDetailBindingInflater() {
        // The arguments describe the wrapped function: arity 1, its owner class, its name and its
        // JVM signature taking a LayoutInflater and returning the binding.
        super(1, ActivityPaymentPackageBillsDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityPaymentPackageBillsDetailBinding;", 0);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke is given anything other than a
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) obj;
        Checks.checkParameter(inflater, "p0");
        return ActivityPaymentPackageBillsDetailBinding.inflate(inflater);
    }
}
