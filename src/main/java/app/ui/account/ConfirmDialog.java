/*
 * Wraps a LogoutHelper built for the given activity and mode. Both public methods just start it,
 * so the mode passed at construction alone decides what happens.
 */
package app.ui.account;

import android.app.Activity;

import dialogs.LogoutHelper;

/**
 * My account's answers to an error dialog: showConfirm (mode 0) restarts the app at its launcher
 * activity, showRetry (mode 1) recreates the current screen.
 */
public final class ConfirmDialog {
    public final LogoutHelper helper;

    public ConfirmDialog(Activity activity, int mode) {
        this.helper = new LogoutHelper(activity, mode);
    }

    public final void showConfirm() {
        this.helper.start();
    }

    public final void showRetry() {
        this.helper.start();
    }
}
