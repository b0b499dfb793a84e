/*
 * Copies the box's state into the activity's rememberMe field on each change; nothing is written
 * until the box changes, so the field keeps its own starting value until then.
 */
package toggles;

import android.widget.CompoundButton;

import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;

/**
 * The reseller log-in screen's "remember me" box: its state goes with the log-in to the next
 * screens (the rememberMe extra and the OTP request).
 */
public final class RememberMeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginResellerActivity activity;
    public final int kind;

    public RememberMeListener(LoginResellerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.rememberMe = isChecked;
    }
}
