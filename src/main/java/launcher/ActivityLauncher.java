/*
 * Wraps one LogoutHelper built from the activity and mode. show and launch both call its start, so
 * the mode chosen at construction decides what happens, not the method called.
 */
package launcher;

import android.app.Activity;

import dialogs.LogoutHelper;

/**
 * The legacy dashboard's answers to its dialogs: mode 0 (show) restarts the app at its launcher
 * activity, mode 1 (launch) recreates the dashboard's activity.
 */
public final class ActivityLauncher {
    public final LogoutHelper helper;

    public ActivityLauncher(Activity activity, int mode) {
        this.helper = new LogoutHelper(activity, mode);
    }

    public final void show() {
        this.helper.start();
    }

    public final void launch() {
        this.helper.start();
    }
}
