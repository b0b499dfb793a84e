/*
 * Single-argument function that inflates the PPV bill activity's ActivityPaymentPpvBillBinding,
 * exposed through the INSTANCE singleton.
 */
package app.payment.ppv;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityPaymentPpvBillBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class PaymentPpvBillInflater extends FunctionReferenceImpl implements ActionCallback {
    public static final PaymentPpvBillInflater INSTANCE = new PaymentPpvBillInflater();

    public PaymentPpvBillInflater() {
        // The arity 1 and the signature string describe the static inflate method that invoke
        // calls.
        super(1, ActivityPaymentPpvBillBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityPaymentPpvBillBinding;", 0);
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkParameterNotNull(layoutInflater, "p0");
        return ActivityPaymentPpvBillBinding.inflate(layoutInflater);
    }
}
