/*
 * Wraps the static ActivityPaymentPlansBinding.inflate as a one-argument function object, shared
 * through INSTANCE, so code that takes an ActionCallback can build the payment plans screen's view
 * binding from a LayoutInflater.
 */
package app.paymentplans;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityPaymentPlansBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import util.Checks;

public final class PaymentPlansBindingInflater extends FunctionReferenceImpl implements ActionCallback {
public static final PaymentPlansBindingInflater INSTANCE = new PaymentPlansBindingInflater();

public PaymentPlansBindingInflater() {
    super(1, ActivityPaymentPlansBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityPaymentPlansBinding;", 0);
}

@Override
public final Object invoke(Object o) {
    LayoutInflater p0 = (LayoutInflater) o;
    // A null inflater fails here, before inflation starts.
    Checks.checkParameter(p0, "p0");
    return ActivityPaymentPlansBinding.inflate(p0);
}
}
