/*
 * Runnable that shows one payment outcome on the PPV bill activity, chosen by an action code. Code
 * 0 shows the failure message, 1 the verified message and 2 the success message; any other code
 * cancels through the companion's payment listener and finishes the activity. The three message
 * codes share one layout: each makes the message container visible, loads a status drawable into
 * the same image view and replaces the same text, so a later code overwrites an earlier one.
 * PaymentPpvBillObserver runs code 2 and then code 3 five seconds later.
 */
package app.payment.ppv;

import android.view.View;
import android.widget.ImageView;

import com.zalmedex.payment.ui.content.PaymentPPVBillActivity;
import com.zalmedex.viatv.iptv.R;

import app.events.ActionListener;

import app.device.support.PaymentPPVBillNavigator;

import coroutine.ImageLoader;

import util.Checks;

public final class PaymentStatusUpdater implements Runnable {
    public final int action;
    public final PaymentPPVBillActivity activity;

    public PaymentStatusUpdater(PaymentPPVBillActivity paymentPPVBillActivity, int i) {
        this.action = i;
        this.activity = paymentPPVBillActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Each message case loads its own drawable into the shared status image view and
                // then sets the matching text.
                PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentPPVBillActivity.companion;
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.getBinding().containerPaymentPpvMessage.setVisibility(View.VISIBLE);
                ImageView imageView = this.activity.getBinding().imageViewPaymentPpvStatusImage;
                Checks.checkValueNotNull(imageView, "views.imageViewPaymentPpvStatusImage");
                ImageLoader.load(imageView, this.activity, "", R.drawable.payment_failure, 0, 24);
                this.activity.getBinding().textViewPaymentPpvStatusMessage.setText("Your payment is failed.\nPlease try again or contact our customer support.");
                return;
            case 1:
                PaymentPPVBillNavigator paymentPPVBillNavigator2 = PaymentPPVBillActivity.companion;
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.getBinding().containerPaymentPpvMessage.setVisibility(View.VISIBLE);
                ImageView imageView2 = this.activity.getBinding().imageViewPaymentPpvStatusImage;
                Checks.checkValueNotNull(imageView2, "views.imageViewPaymentPpvStatusImage");
                ImageLoader.load(imageView2, this.activity, "", R.drawable.payment_verified, 0, 24);
                this.activity.getBinding().textViewPaymentPpvStatusMessage.setText("Your payment is verified and is ready to proceed to the payment.\nPlease proceed your payment.");
                return;
            case 2:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.getBinding().containerPaymentPpvMessage.setVisibility(View.VISIBLE);
                ImageView imageView3 = this.activity.getBinding().imageViewPaymentPpvStatusImage;
                Checks.checkValueNotNull(imageView3, "views.imageViewPaymentPpvStatusImage");
                ImageLoader.load(imageView3, this.activity, "", R.drawable.payment_success, 0, 24);
                this.activity.getBinding().textViewPaymentPpvStatusMessage.setText("Thank You\nYour Payment Has Been Successfully Received.");
                return;
            // The value returned by getPaymentListener is checked and gets onCancel before
            // finish(), so the cancel call is made before the activity closes.
            default:
                Checks.checkParameterNotNull(this.activity, "this$0");
                PaymentPPVBillNavigator paymentPPVBillNavigator3 = PaymentPPVBillActivity.companion;
                ActionListener m = paymentPPVBillNavigator3.getPaymentListener();
                Checks.checkNotNull(m);
                m.onCancel();
                this.activity.finish();
                return;
        }
    }
}
