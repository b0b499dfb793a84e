/*
 * Receives each value that the saved log-in screen's view-model streams emit and acts on the
 * activity: it logs the value, then navigates, loads images, shows toasts or switches the loading
 * state. Each instance is bound to one stream by kind, and invoke casts its argument to the type
 * that stream carries, so a value of another type throws ClassCastException. When the service list
 * arrives, the activity's services field is replaced, and its resellerId, customerId and
 * rememberMe fields are read.
 */
package loginsaved;

import android.content.Intent;
import android.widget.ImageView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginServiceDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginSavedBinding;
import com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity;

import java.util.ArrayList;

import app.dialogs.DashboardIntents;
import functions.ActionCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import util.Checks;

/**
 * One observer class serves the saved log-in screen's streams, chosen by kind: 0 the dashboard
 * preference, 1 whether a profile is active, 2 the branding, 3 the service list, 4 the logged-in
 * user, 5 an error, any other the loading flag (as on the OTP screen).
 */
public final class LoginSavedObserver extends Lambda implements ActionCallback {
    /**
     * Fixed for each instance; it picks the switch branch for every value this observer receives.
     */
    public final int kind;
    public final LoginSavedActivity activity;

    public LoginSavedObserver(LoginSavedActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        LoginSavedActivity activity = this.activity;
        switch (kind) {
            case 0:
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved preferencesIsAdvanceDashboard: " + it);
                // The emitted preference value is only logged, and the dashboard opens whatever
                // that value is.
                activity.startActivity(DashboardIntents.createIntent(activity, false, false, 6));
                return unit;
            case 1:
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved profile active: " + it);
                // An active profile goes straight to the dashboard; otherwise a profile is chosen
                // first.
                if ((Boolean) it) {
                    activity.getLoginViewModel().openDashboard();
                } else {
                    // The intent names the profile activity by its class-name string, not by a
                    // reference to its class.
                    activity.startActivity(new Intent().setClassName(activity, "com.zalmedex.viatv.iptv.ui.profile.ProfileActivity"));
                }
                return unit;
            case 2:
                // This branch needs a non-null DashboardInterface, because getLogo() is called on
                // it directly.
                DashboardInterface dashboardInterface = (DashboardInterface) it;
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved DB interface: " + dashboardInterface);
                // The app icon goes through loadImageCropped and the powered-by logo through
                // loadImage. Each call is given the transparent placeholder resource in both
                // drawable positions.
                ImageView appIcon = ((ActivityLoginSavedBinding) activity.getViewBinding()).imageViewLoginSavedAppIcon;
                Checks.loadImageCropped(appIcon, activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                ImageView poweredBy = ((ActivityLoginSavedBinding) activity.getViewBinding()).includePoweredBy.imageViewPoweredByLogo;
                Checks.loadImage(poweredBy, activity, dashboardInterface.getCompanyLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 0);
                return unit;
            case 3:
                LoginServiceDataResponse serviceResponse = (LoginServiceDataResponse) it;
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved service " + serviceResponse);
                // A null service response is logged and then ignored, so no screen opens.
                if (serviceResponse != null) {
                    // The copy into a new ArrayList gives the activity its own list. That list
                    // then goes into the service intent with the stored reseller, customer and
                    // remember-me values.
                    activity.services = new ArrayList(serviceResponse.getService());
                    activity.startActivity(DashboardIntents.createService(activity, activity.resellerId, activity.customerId, activity.services, activity.rememberMe));
                }
                return unit;
            case 4:
                LoginUserDataResponse userResponse = (LoginUserDataResponse) it;
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved user " + userResponse);
                if (userResponse != null) {
                    // The server's message is shown before finishLogin runs, and a null response
                    // does neither.
                    Checks.showToast(activity, userResponse.getMessage());
                    activity.getLoginViewModel().finishLogin();
                }
                return unit;
            case 5:
                ErrorDataResponse error = (ErrorDataResponse) it;
                Checks.checkNotNullParameter(error, "it");
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved showError " + error);
                Checks.showToast(activity, error.getMessage());
                return unit;
            default:
                // Every kind outside 0 to 5 lands here, so this stream must emit a non-null
                // Boolean, because unboxing null throws NullPointerException.
                boolean loading = (Boolean) it;
                Checks.logDebug(AppLog.getTag(activity) + "@@Login saved showLoading " + loading);
                // The button is disabled while loading so the request cannot be sent twice.
                ((ActivityLoginSavedBinding) activity.getViewBinding()).buttonLoginSaved.setEnabled(!loading);
                // Checks.setLoading gets the screen's own progress bar and the same flag that
                // switched the button.
                Checks.setLoading(activity, ((ActivityLoginSavedBinding) activity.getViewBinding()).progressBarLoginSaved, loading);
                return unit;
        }
    }
}
