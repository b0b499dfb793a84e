/*
 * Handles clicks on the OTP login screen; caseId picks the action, where 0 submits the entered PIN
 * and any other value requests a resend. Both paths read resellerId, customerId, serviceId and
 * serviceType from the activity and hand a request object to its OTP view model. Either path
 * throws if any of the three string fields is still null. The resend path is refused while the
 * activity's countdown is running.
 */
package login.otp;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.DashboardIntents;
import app.viewmodel.LoginViewModel;

import com.chaos.view.PinView;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;

import util.Checks;

import logging.AppLog;

public final class LoginOtpClickListener implements View.OnClickListener {
    /**
     * This value is fixed at construction and chooses the onClick branch, so one class can serve
     * both buttons.
     */
    public final int caseId;
    public final LoginOTPActivity activity;

    public LoginOtpClickListener(LoginOTPActivity loginOTPActivity, int i) {
        this.caseId = i;
        this.activity = loginOTPActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                LoginOTPActivity loginOTPActivity = this.activity;
                DashboardIntents companion = LoginOTPActivity.INSTANCE;
                Checks.checkNotNullParameter(loginOTPActivity, "this$0");
                ConstraintLayout constraintLayout = ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).rootLoginOtp;
                Checks.checkNotNullExpressionValue(constraintLayout, "views.rootLoginOtp");
                // The keyboard is hidden before the PIN check, so it closes even when the PIN is
                // rejected.
                Checks.hideKeyboard(constraintLayout, loginOTPActivity);
                PinView pinView = ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).pinViewLoginOtp;
                Checks.checkNotNullExpressionValue(pinView, "views.pinViewLoginOtp");
                // The validity result is taken once and used for the decision; the log line calls
                // isPinValid again only to build its message.
                boolean zIsPinValid = AppLog.isPinValid(pinView);
                String tag = AppLog.getTag(loginOTPActivity);
                PinView pinView2 = ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).pinViewLoginOtp;
                Checks.checkNotNullExpressionValue(pinView2, "views.pinViewLoginOtp");
                Checks.logDebug(tag + "Is validated? :" + zIsPinValid + " --" + AppLog.isPinValid(pinView2));
                // An invalid PIN ends the click here: nothing is sent and this method shows no
                // message.
                if (zIsPinValid) {
                    String tag2 = AppLog.getTag(loginOTPActivity);
                    PinView pinView3 = ((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).pinViewLoginOtp;
                    Checks.checkNotNullExpressionValue(pinView3, "views.pinViewLoginOtp");
                    Checks.logDebug(tag2 + "Is validated? :" + zIsPinValid + " --" + AppLog.isPinValid(pinView3));
                    LoginViewModel otpViewModel = loginOTPActivity.getOtpViewModel();
                    int i = loginOTPActivity.resellerId;
                    String str = loginOTPActivity.customerId;
                    // customerId is a late-initialised field, so reading it while unset throws
                    // rather than sending a request that holds null.
                    if (str == null) {
                        Checks.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                    // String.valueOf turns a null getText result into the text "null" instead of
                    // throwing.
                    String string = String.valueOf(((ActivityLoginOtpBinding) loginOTPActivity.getViewBinding()).pinViewLoginOtp.getText());
                    String str2 = loginOTPActivity.serviceId;
                    if (str2 == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceId");
                        throw null;
                    }
                    String str3 = loginOTPActivity.serviceType;
                    if (str3 == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceType");
                        throw null;
                    }
                    // The constructor order is reseller, customer, PIN, service id, service type,
                    // and then rememberMe, which is passed without a null check.
                    otpViewModel.loginWithOtp(new LoginOTPDataRequest(i, str, string, str2, str3, loginOTPActivity.rememberMe));
                }
                return;
            }
            default:
                LoginOTPActivity loginOTPActivity = this.activity;
                DashboardIntents companion = LoginOTPActivity.INSTANCE;
                Checks.checkNotNullParameter(loginOTPActivity, "this$0");
                // While a countdown is running, the click only shows a toast; no request is sent
                // and the timer is not reset.
                if (loginOTPActivity.isCountingDown) {
                    Checks.showToast(loginOTPActivity, "Please retry after timer is up.");
                    return;
                }
                // timeLeft is reset before startResendCountdown runs, so each new countdown starts
                // from 60000 rather than from a leftover value.
                loginOTPActivity.timeLeft = 60000L;
                loginOTPActivity.startResendCountdown();
                LoginViewModel otpViewModel = loginOTPActivity.getOtpViewModel();
                int i = loginOTPActivity.resellerId;
                String str = loginOTPActivity.customerId;
                if (str == null) {
                    Checks.throwUninitializedPropertyAccessException("customerId");
                    throw null;
                }
                String str2 = loginOTPActivity.serviceId;
                if (str2 == null) {
                    Checks.throwUninitializedPropertyAccessException("serviceId");
                    throw null;
                }
                String str3 = loginOTPActivity.serviceType;
                if (str3 != null) {
                    // A resend reuses the credentials login call, with the fixed value "isp" in
                    // the slot where the submit path passes the PIN.
                    otpViewModel.loginWithCredentials(new LoginDataRequest(i, str, "isp", str2, str3));
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("serviceType");
                    throw null;
                }
        }
    }
}
