/*
 * Copies each checkbox change into the activity's initialized field. LoginSavedClickListener reads
 * that field on the next button press to decide between asking for services and logging straight
 * in.
 */
package checkboxes;

import android.widget.CompoundButton;

import com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity;

/**
 * The saved log-in screen's "choose another service" box.
 */
public final class LoginSavedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginSavedActivity activity;
    public final int kind;

    public LoginSavedCheckedListener(LoginSavedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing else is updated here, so the choice takes effect only when the button is
        // pressed.
        activity.initialized = isChecked;
    }
}
