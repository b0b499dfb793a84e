/*
 * Shows a short toast, then hands the activity and mode to LogoutHelper, whose start either
 * restarts the launcher task or recreates the screen.
 */
package dialog;

import android.app.Activity;
import android.widget.Toast;

import dialogs.LogoutHelper;

/**
 * Shown once the server has ended the session: the user is told and the app starts anew (the
 * launcher then shows log-in).
 */
public final class LogoutDialog {
    public final Activity activity;
    public final int mode;

    public LogoutDialog(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void show() {
        Toast.makeText(activity, "You have been logged out.", Toast.LENGTH_SHORT).show();
        new LogoutHelper(activity, mode).start();
    }
}
