/*
 * Shows a payment status on the bill detail screen or closes it, depending on the int given to the
 * constructor. Modes 0, 1 and 2 each make the message container VISIBLE (0), load a fixed drawable
 * into the status image through ImageLoader and set a fixed message. Any other mode tells the
 * payment listener held by the activity's companion INSTANCE to cancel and then finishes the
 * activity.
 */
package app.payment.bills;

import android.widget.ImageView;

import app.events.ActionListener;

import util.Checks;

import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;
import com.zalmedex.viatv.iptv.R;

import coroutine.ImageLoader;

import app.device.support.PaymentPPVBillNavigator;

/**
 * Holds only the mode and the activity; each run reads the activity's binding afresh rather than
 * keeping views.
 */
public final class PaymentStatusRunnable implements Runnable {
    // 0 verified, 1 failed, 2 succeeded, any other value closes the screen
    public final int mode;
    public final PaymentPackageBillsDetailActivity activity;

    public PaymentStatusRunnable(PaymentPackageBillsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        PaymentPackageBillsDetailActivity activity = this.activity;
        // Modes 0 to 2 differ only in the drawable and the message text they show.
        switch (mode) {
            case 0: {
                PaymentPPVBillNavigator navigator = PaymentPackageBillsDetailActivity.INSTANCE;
                Checks.checkParameter(activity, "this$0");
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).containerPaymentBillsDetailMessage.setVisibility(0);
                ImageView imageViewPaymentBillsDetailStatusImage = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).imageViewPaymentBillsDetailStatusImage;
                Checks.checkExpression(imageViewPaymentBillsDetailStatusImage, "views.imageViewPaymentBillsDetailStatusImage");
                // The view, the activity, an empty string and the drawable resource go to
                // ImageLoader.load; the numbers 0 and 24 are the same in all three status modes.
                ImageLoader.load(imageViewPaymentBillsDetailStatusImage, activity, "", R.drawable.payment_verified, 0, 24);
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailStatusMessage.setText("Your payment is verified and is ready to proceed to the payment.\nPlease proceed your payment.");
                return;
            }
            case 1: {
                PaymentPPVBillNavigator navigator = PaymentPackageBillsDetailActivity.INSTANCE;
                Checks.checkParameter(activity, "this$0");
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).containerPaymentBillsDetailMessage.setVisibility(0);
                ImageView imageViewPaymentBillsDetailStatusImage = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).imageViewPaymentBillsDetailStatusImage;
                Checks.checkExpression(imageViewPaymentBillsDetailStatusImage, "views.imageViewPaymentBillsDetailStatusImage");
                ImageLoader.load(imageViewPaymentBillsDetailStatusImage, activity, "", R.drawable.payment_failure, 0, 24);
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailStatusMessage.setText("Your payment is failed.\nPlease try again or contact our customer support.");
                return;
            }
            case 2: {
                Checks.checkParameter(activity, "this$0");
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).containerPaymentBillsDetailMessage.setVisibility(0);
                ImageView imageViewPaymentBillsDetailStatusImage = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).imageViewPaymentBillsDetailStatusImage;
                Checks.checkExpression(imageViewPaymentBillsDetailStatusImage, "views.imageViewPaymentBillsDetailStatusImage");
                ImageLoader.load(imageViewPaymentBillsDetailStatusImage, activity, "", R.drawable.payment_success, 0, 24);
                ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailStatusMessage.setText("Thank You\nYour Payment Has Been Successfully Received.");
                return;
            }
            default: {
                Checks.checkParameter(activity, "this$0");
                // The listener comes from the activity's companion INSTANCE, not from this
                // activity instance, and is passed to Checks.assertNotNull before use.
                ActionListener listener = PaymentPackageBillsDetailActivity.INSTANCE.getPaymentListener();
                Checks.assertNotNull(listener);
                // onCancel runs before finish, so the listener hears of the cancel while the
                // activity is still open.
                listener.onCancel();
                activity.finish();
                return;
            }
        }
    }
}
