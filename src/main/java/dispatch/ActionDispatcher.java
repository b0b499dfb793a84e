/*
 * Wraps a LogoutHelper built from the activity and mode. confirm and retry both call its start, so
 * the two answers act alike and only the mode decides the outcome.
 */
package dispatch;

import android.app.Activity;

import dialogs.LogoutHelper;

/**
 * The movie detail's answers to an error dialog: LogoutHelper's mode 0 restarts the app at its
 * launcher activity, mode 1 recreates the current screen.
 */
public final class ActionDispatcher {
    public final LogoutHelper helper;

    public ActionDispatcher(Activity activity, int mode) {
        this.helper = new LogoutHelper(activity, mode);
    }

    public final void confirm() {
        this.helper.start();
    }

    public final void retry() {
        this.helper.start();
    }
}
