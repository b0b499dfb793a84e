/*
 * Turns a press of the saved log-in button into one of two view-model requests. The choice depends
 * on the activity's initialized flag, which LoginSavedCheckedListener keeps in step with the
 * checkbox. Both requests take the reseller and customer ids from the activity's fields as they
 * stand at click time.
 */
package clicks;

import android.view.View;

import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginServiceDataRequest;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginSavedBinding;
import com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity;

import util.Checks;

/**
 * The saved log-in screen's button: with "choose another service" ticked it asks for the
 * customer's services, otherwise it logs in with the saved customer and service (the device is
 * known, so no OTP is asked).
 */
public final class LoginSavedClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginSavedActivity activity;

    public LoginSavedClickListener(int kind, LoginSavedActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginSavedActivity activity = this.activity;
        Checks.hideKeyboard(((ActivityLoginSavedBinding) activity.getViewBinding()).rootLoginSaved, activity);
        // Holds the checkbox's last state as written by LoginSavedCheckedListener.
        if (activity.initialized) {
            activity.getSavedViewModel().loginService(new LoginServiceDataRequest(activity.resellerId, activity.customerId));
        } else {
            // The third argument is passed as an empty string, and the service id, service type
            // and remember-me choice are read from the activity at the moment of the click.
            activity.getSavedViewModel().loginWithOtp(new LoginOTPDataRequest(activity.resellerId, activity.customerId, "", activity.serviceId, activity.serviceType, activity.rememberMe));
        }
    }
}
