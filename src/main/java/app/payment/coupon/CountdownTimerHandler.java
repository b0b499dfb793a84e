/*
 * Drives three different countdown screens from one Android CountDownTimer, choosing the behaviour
 * by the integer type given at construction and casting the stored target to the screen that type
 * expects. onTick turns the remaining milliseconds into that screen's labels. onFinish performs
 * the closing action: for the payment activity it reports the event as updated and finishes; for
 * the OTP screen it hides and cancels the resend counter; for the user activity dialog it
 * dismisses the dialog and clears its data source. A target of the wrong class makes the cast
 * throw ClassCastException on the first tick.
 */
package app.payment.coupon;

import android.app.Dialog;
import android.os.CountDownTimer;

import app.lifecycle.DataSource;
import logging.AppLog;
import app.events.EventListener;
import util.Checks;

import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;
import com.zalmedex.viatv.iptv.databinding.FragmentUserActivityDialogBinding;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;

import java.util.Arrays;

import ui.screensaver.UserActivityDialog;

/* type 0: payment event countdown, 1: OTP resend countdown, otherwise: user activity dialog countdown. */
public final class CountdownTimerHandler extends CountDownTimer {

    /**
     * Any value other than 0 or 1 takes the user activity dialog branch in both callbacks.
     */
    public final int type;

    /**
     * Kept untyped, so nothing checks at construction that its class matches type; the mismatch
     * only surfaces when a callback casts it.
     */
    public final Object target;

    public CountdownTimerHandler(long millisInFuture, Object target, int type) {
        // The tick interval is fixed at 1000 ms, so onTick runs about once a second until
        // millisInFuture has elapsed.
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        EventListener eventListener;
        int currentType = this.type;
        Object currentTarget = this.target;
        switch (currentType) {
            case 0:
                AppLog.log("CountDownTimer done!");
                // The listener is static on the activity and must be set before the countdown
                // ends, or checkNotNull throws.
                eventListener = PaymentEventPPVBillWithCouponActivity.secondaryListener;
                Checks.checkNotNull(eventListener);
                PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = (PaymentEventPPVBillWithCouponActivity) currentTarget;
                Event event = paymentEventPPVBillWithCouponActivity.currentEvent;
                // currentEvent must already be assigned; if not, the branch ends in an exception
                // and the activity is neither notified nor finished.
                if (event != null) {
                    eventListener.onEventUpdated(event);
                    paymentEventPPVBillWithCouponActivity.finish();
                    break;
                } else {
                    Checks.throwUninitializedPropertyAccessException("currentEvent");
                    throw null;
                }
            case 1:
                LoginOTPActivity loginOTPActivity = (LoginOTPActivity) currentTarget;
                // The flag is cleared first, then the counter is set to 4 (View.INVISIBLE), which
                // hides it but keeps its layout space.
                loginOTPActivity.isCountingDown = false;
                ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).textViewLoginIspOtpResendCounter.setVisibility(4);
                // The timer stored on the activity must have been assigned, otherwise this branch
                // throws instead of cancelling.
                CountDownTimer countDownTimer = loginOTPActivity.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    break;
                } else {
                    Checks.throwUninitializedPropertyAccessException("countDownTimer");
                    throw null;
                }
            default:
                UserActivityDialog userActivityDialog = (UserActivityDialog) currentTarget;
                // getDialog must return a dialog here, so the fragment still has to be showing one
                // when the countdown ends.
                Dialog dialog = userActivityDialog.getDialog();
                Checks.checkNotNull(dialog);
                dialog.dismiss();
                DataSource dataSource = UserActivityDialog.dataSource;
                Checks.checkNotNull(dataSource);
                dataSource.onClear();
                // The fragment's own timer is cancelled after the data source is cleared.
                userActivityDialog.getTimer().cancel();
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        int currentType = this.type;
        Object currentTarget = this.target;
        switch (currentType) {
            case 0:
                // Splits the remaining time into calendar units, e.g. 90061000 ms gives 1 day, 25
                // % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second.
                long days = millisUntilFinished / 86400000;
                long hours = (millisUntilFinished / 3600000) % 24;
                long minutes = (millisUntilFinished / 60000) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                AppLog.log("CountDownTimer remaining: " + days + "d " + hours + "h " + minutes + "m " + seconds + "s");
                PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = (PaymentEventPPVBillWithCouponActivity) currentTarget;
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponActivatedDays.setText(String.valueOf(days));
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponActivatedHours.setText(String.valueOf(hours));
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponActivatedMinutes.setText(String.valueOf(minutes));
                ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponActivatedSeconds.setText(String.valueOf(seconds));
                break;
            case 1:
                LoginOTPActivity loginOTPActivity = (LoginOTPActivity) currentTarget;
                // timeLeft is stored before formatting because secondsText below reads it back
                // from the activity.
                loginOTPActivity.timeLeft = millisUntilFinished;
                // %02d pads to two digits; 125000 ms gives minutes 2 and seconds 5, shown as
                // "(02:05)". Minutes are not reduced modulo 60, so a count above 99 minutes prints
                // more digits.
                String minutesText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((millisUntilFinished / 1000) / 60)}, 1));
                Checks.checkNotNullExpressionValue(minutesText, "format(format, *args)");
                String secondsText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((loginOTPActivity.timeLeft / 1000) % 60)}, 1));
                Checks.checkNotNullExpressionValue(secondsText, "format(format, *args)");
                // The font tags take effect only because the text goes through AppLog.fromHtml
                // before it is set.
                String html = "<font color=#AAAAAA>Didn't receive any code?</font> <font color=#FFFFFF>Resend code in ("
                        + minutesText + ":" + secondsText + ")</font>";
                ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).textViewLoginIspOtpResendCounter.setText(AppLog.fromHtml(html));
                break;
            default:
                UserActivityDialog userActivityDialog = (UserActivityDialog) currentTarget;
                // Only seconds modulo 60 are shown, so 75000 ms displays "15 s".
                long secondsLeft = millisUntilFinished / 1000;
                String label = "Cancel (" + secondsLeft % 60 + " s)";
                ((FragmentUserActivityDialogBinding) userActivityDialog.getViewBinding()).buttonUserActivityActionCancel.setText(AppLog.fromHtml(label));
                break;
        }
    }
}
