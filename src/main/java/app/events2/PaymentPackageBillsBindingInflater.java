/*
 * Singleton function object that inflates the bills activity's view binding from a LayoutInflater.
 * The superclass receives arity 1, the binding class, the method name and its JVM signature.
 * invoke casts its argument, so anything other than a LayoutInflater fails with
 * ClassCastException.
 */
package app.events2;

import android.view.LayoutInflater;

import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsBinding;

import functions.ActionCallback;

import util.Checks;

public final class PaymentPackageBillsBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements ActionCallback {
    public static final PaymentPackageBillsBindingInflater INSTANCE = new PaymentPackageBillsBindingInflater();

    public PaymentPackageBillsBindingInflater() {
        super(1, ActivityPaymentPackageBillsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalmedex/payment/databinding/ActivityPaymentPackageBillsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPaymentPackageBillsBinding.inflate(layoutInflater);
    }
}
