/*
 * Reacts to values posted for the OTP login screen, with caseId choosing which kind of value this
 * instance handles. Boolean cases open the main screen, choose between going on with login and
 * opening the profile screen, or switch the loading UI. Response cases load the dashboard images,
 * show login messages as toasts, finish the login, or show a full-screen error dialog. The
 * activity, its view binding and its view models are the shared state that every branch works on.
 */
package login.otp;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.dialogs.DashboardIntents;
import app.dialogs.ErrorDialogFragment;
import app.payment.bills.ContentUtils;
import app.schema.StringUtils;
import coil.ImageLoader;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import util.Checks;
import kotlin.Unit;

import app.lifecycle.Stoppable;

import dialogs.ErrorDialogs;

import errors.ErrorDialogHelper;

import functions.ActionCallback;

import coil.request.ImageRequest;

import kotlin.jvm.internal.Lambda;

import logging.AppLog;

import app.internal.FragmentUtils;

import app.navigation.AppNavigator;

public final class LoginOtpObserver extends Lambda implements ActionCallback {
    /**
     * This value is fixed at construction. Cases 0 and 1 and the default branch expect a Boolean,
     * while cases 2 to 5 expect the response types they cast to.
     */
    public final int caseId;
    public final LoginOTPActivity activity;

    public LoginOtpObserver(LoginOTPActivity loginOTPActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = loginOTPActivity;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object it) {
        // Every branch returns Unit, so the caller gets no result that depends on the case.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Checks.logDebug(StringUtils.concat(AppLog.getTag(this.activity), "@@Login preferencesIsAdvanceDashboard: ", (Boolean) it));
                int i = MainActivity.defaultValue;
                LoginOTPActivity loginOTPActivity = this.activity;
                // The logged Boolean does not change the intent that is built; this branch always
                // opens the main screen.
                loginOTPActivity.startActivity(DashboardIntents.createIntent(loginOTPActivity, false, false, 6));
                break;
            case 1:
                Boolean bool = (Boolean) it;
                // The branch follows the Boolean that logAndUnbox returns. true lets the login
                // view model proceed, and false sends the user to the profile screen instead.
                if (ContentUtils.logAndUnbox(StringUtils.concat(AppLog.getTag(this.activity), "@@Login isp otp profile active: ", bool), new Object[0], bool, "it")) {
                    this.activity.getLoginViewModel().proceed();
                    break;
                } else {
                    LoginOTPActivity loginOTPActivity2 = this.activity;
                    String str = ProfileActivity.sourceFragment;
                    loginOTPActivity2.startActivity(AppNavigator.profileIntent(loginOTPActivity2));
                    break;
                }
            case 2:
                DashboardInterface dashboardInterface = (DashboardInterface) it;
                Checks.logDebug(FragmentUtils.buildMessage(AppLog.getTag(this.activity), "@@Login isp otp DB interface: ", dashboardInterface));
                ImageView imageViewLoginOtpAppIcon = ((ActivityLoginOtpBinding) this.activity.getViewBinding()).imageViewLoginOtpAppIcon;
                Checks.checkNotNullExpressionValue(imageViewLoginOtpAppIcon, "views.imageViewLoginOtpAppIcon");
                // placeholder_common_transparent is passed for both drawable arguments, so loading
                // and failure show the same transparent image.
                Checks.loadAppIcon(imageViewLoginOtpAppIcon, this.activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                LoginOTPActivity loginOTPActivity3 = this.activity;
                // The background image is fetched through a request built on the activity, with
                // i0_2 as its target. A new ImageLoader is built every time this branch runs.
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(loginOTPActivity3);
                requestBuilder.data(dashboardInterface.getBackgroundImageApp());
                requestBuilder.target(new i0_2(1, loginOTPActivity3));
                new ImageLoader.Builder(loginOTPActivity3).build().enqueue(requestBuilder.build());
                ImageView imageViewPoweredByLogo = ((ActivityLoginOtpBinding) this.activity.getViewBinding()).includePoweredBy.imageViewPoweredByLogo;
                Checks.checkNotNullExpressionValue(imageViewPoweredByLogo, "views.includePoweredBy.imageViewPoweredByLogo");
                Checks.loadPoweredByLogo(imageViewPoweredByLogo, this.activity, dashboardInterface.getCompanyLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                break;
            case 3:
                LoginDataResponse loginDataResponse = (LoginDataResponse) it;
                Checks.logDebug(AppLog.getTag(this.activity) + "@@Login isp otp user " + loginDataResponse);
                // A null login response is only logged. A non-null one shows its message as a
                // toast and nothing more.
                if (loginDataResponse != null) {
                    Checks.showToast(this.activity, loginDataResponse.getMessage());
                    break;
                }
                break;
            case 4:
                LoginUserDataResponse loginUserDataResponse = (LoginUserDataResponse) it;
                Checks.logDebug(AppLog.getTag(this.activity) + "@@Login isp otp user " + loginUserDataResponse);
                // Only a non-null user response completes the login, and finishLogin runs after
                // its message has been shown.
                if (loginUserDataResponse != null) {
                    Checks.showToast(this.activity, loginUserDataResponse.getMessage());
                    this.activity.getLoginViewModel().finishLogin();
                    break;
                }
                break;
            case 5:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) it;
                // Unlike cases 3 and 4, a null value throws here instead of being ignored.
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concatError(AppLog.getTag(this.activity), "@@Login isp otp showError ", errorDataResponse));
                // A helper is built just for this status check. Only status 0 leads to the
                // full-screen error dialog, and this branch does nothing more for any other
                // status.
                if (new ErrorDialogHelper(this.activity, null, errorDataResponse).getStatus() == 0) {
                    LoginOTPActivity loginOTPActivity4 = this.activity;
                    FragmentManager fragmentManagerK = loginOTPActivity4.getSupportFragmentManager();
                    Checks.checkNotNullExpressionValue(fragmentManagerK, "supportFragmentManager");
                    Stoppable stoppable = ErrorDialogFragment.onUpdateError;
                    DialogFragment dialog = ErrorDialogs.create(loginOTPActivity4, errorDataResponse.getMessage());
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    // The dialog is added under the tag "fragment_error_dialog", by which the
                    // fragment manager can find it later.
                    dialog.show(fragmentManagerK, "fragment_error_dialog");
                    break;
                }
                break;
            default:
                // Any caseId not matched above is treated as the loading flag, so the value must
                // be a non-null Boolean; otherwise the cast or the unboxing throws.
                boolean zBooleanValue = ((Boolean) it).booleanValue();
                Checks.logDebug(ContentUtils.concatBoolean(AppLog.getTag(this.activity), "@@Login isp otp showLoading ", zBooleanValue));
                // Both buttons are disabled while loading, so a second submit or resend cannot be
                // clicked. They are enabled again in the same step that hides the progress bar.
                if (zBooleanValue) {
                    ((ActivityLoginOtpBinding) this.activity.getViewBinding()).buttonLoginOtp.setEnabled(false);
                    ((ActivityLoginOtpBinding) this.activity.getViewBinding()).buttonLoginOtpResend.setEnabled(false);
                    ProgressBar progressBarLoginOtp = ((ActivityLoginOtpBinding) this.activity.getViewBinding()).progressBarLoginOtp;
                    Checks.checkNotNullExpressionValue(progressBarLoginOtp, "views.progressBarLoginOtp");
                    Checks.setLoading(this.activity, progressBarLoginOtp, true);
                } else {
                    ((ActivityLoginOtpBinding) this.activity.getViewBinding()).buttonLoginOtp.setEnabled(true);
                    ((ActivityLoginOtpBinding) this.activity.getViewBinding()).buttonLoginOtpResend.setEnabled(true);
                    ProgressBar progressBarLoginOtp2 = ((ActivityLoginOtpBinding) this.activity.getViewBinding()).progressBarLoginOtp;
                    Checks.checkNotNullExpressionValue(progressBarLoginOtp2, "views.progressBarLoginOtp");
                    Checks.setLoading(this.activity, progressBarLoginOtp2, false);
                }
                break;
        }
        return unit;
    }
}
