/*
 * Adapts ActivityPaymentEventPpvBillWithCouponBinding.inflate to the one-argument ActionCallback
 * interface, so one shared instance can build the payment activity's view binding from a
 * LayoutInflater.
 */
package app.payment.coupon;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;

import functions.ActionCallback;

import util.Checks;

public final class PaymentEventActivityBindingInflater extends kotlin.jvm.internal.AdaptedFunctionReference implements ActionCallback {

    public static final PaymentEventActivityBindingInflater INSTANCE = new PaymentEventActivityBindingInflater();

    public PaymentEventActivityBindingInflater() {
        super(1, ActivityPaymentEventPpvBillWithCouponBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityPaymentEventPpvBillWithCouponBinding;", 0);
    }

    @Override // app.functions.ActionCallback
    public final Object invoke(Object inflaterObj) {
        // A non-LayoutInflater argument fails this cast, and a null one is rejected by the check
        // below.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPaymentEventPpvBillWithCouponBinding.inflate(layoutInflater);
    }
}
