/*
 * Holds an activity and a mode and acts once, on start. Mode 1 rebuilds the activity in place;
 * every other value restarts the launcher by its class name.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;

/**
 * Leaves the current screens after the session changed: mode 0 starts the launcher activity anew
 * in a fresh task (it shows log-in when no session is stored), mode 1 recreates the current
 * screen.
 */
public final class LogoutHelper {
    public static final String MAIN_ACTIVITY = "com.zalmedex.viatv.iptv.ui.main.MainActivity";

    public final Activity activity;
    public final int mode;

    public LogoutHelper(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public final void start() {
        if (this.mode == 1) {
            this.activity.recreate();
            return;
        }
        Intent intent = new Intent().setClassName(this.activity, MAIN_ACTIVITY);
        // NEW_TASK with CLEAR_TASK drops every activity of the old task, so Back cannot return to
        // a screen of the ended session; finish then closes this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
