/*
 * Shows a payment result panel on the PPV bill with coupon activity, wrapped as a Runnable so the
 * update can be queued and run later. Status 0 shows the failure result, 1 the verified result and
 * any other value the success result. Each branch makes the message container visible, loads a
 * status drawable into the image and sets a fixed message. Because it changes views, run must
 * execute on the main thread.
 */
package app.payment.coupon;

import android.widget.ImageView;

import coroutine.ImageLoader;
import app.device.support.PaymentPPVBillNavigator;
import util.Checks;

import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;

public final class PaymentStatusRunnable implements Runnable {

    /**
     * Values other than 0 and 1 all show the success result.
     */
    public final int status;

    public final PaymentEventPPVBillWithCouponActivity activity;

    public PaymentStatusRunnable(PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity, int status) {
        this.status = status;
        this.activity = paymentEventPPVBillWithCouponActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentStatus = this.status;
        PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = this.activity;
        switch (currentStatus) {
            case 0:
                PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentEventPPVBillWithCouponActivity.navigator;
                // Rejects a null activity; the next line sets the container to 0 (View.VISIBLE).
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).containerPaymentEventPpvBillWithCouponMessage.setVisibility(0);
                ImageView imageView = ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).imageViewPaymentEventPpvBillWithCouponStatusImage;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewPaymentEv…BillWithCouponStatusImage");
                // Loads the failure drawable into the status image before the failure text is set.
                ImageLoader.load$default(imageView, paymentEventPPVBillWithCouponActivity, "", R.drawable.payment_failure, 0, 24);
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponStatusMessage.setText("Your payment is failed.\nPlease try again or contact our customer support.");
                break;
            case 1:
                PaymentPPVBillNavigator paymentPPVBillNavigator2 = PaymentEventPPVBillWithCouponActivity.navigator;
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).containerPaymentEventPpvBillWithCouponMessage.setVisibility(0);
                ImageView imageView2 = ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).imageViewPaymentEventPpvBillWithCouponStatusImage;
                Checks.checkNotNullExpressionValue(imageView2, "views.imageViewPaymentEv…BillWithCouponStatusImage");
                // Loads the verified drawable; the message asks the user to go on with the
                // payment.
                ImageLoader.load$default(imageView2, paymentEventPPVBillWithCouponActivity, "", R.drawable.payment_verified, 0, 24);
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponStatusMessage.setText("Your payment is verified and is ready to proceed to the payment.\nPlease proceed your payment.");
                break;
            default:
                // Unlike the other two branches, this one does not read the static navigator
                // first.
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).containerPaymentEventPpvBillWithCouponMessage.setVisibility(0);
                ImageView imageView3 = ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).imageViewPaymentEventPpvBillWithCouponStatusImage;
                Checks.checkNotNullExpressionValue(imageView3, "views.imageViewPaymentEv…BillWithCouponStatusImage");
                // Loads the success drawable that goes with the thank-you message.
                ImageLoader.load$default(imageView3, paymentEventPPVBillWithCouponActivity, "", R.drawable.payment_success, 0, 24);
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponStatusMessage.setText("Thank You\nYour Payment Has Been Successfully Received.");
                break;
        }
    }
}
