/*
 * Holds one LogoutHelper, built from the activity and mode in the constructor, and both answers
 * call its start, so the mode fixed at construction alone decides what either button does.
 */
package app.dialog;

import android.app.Activity;

import dialogs.LogoutHelper;

/**
 * The series browser's answers to its dialogs: LogoutHelper's mode 0 restarts the app at its
 * launcher activity, mode 1 recreates the current screen.
 */
public final class ActionDialog {
    public final LogoutHelper helper;

    public ActionDialog(Activity activity, int mode) {
        this.helper = new LogoutHelper(activity, mode);
    }

    public final void onConfirm() {
        this.helper.start();
    }

    public final void onReject() {
        this.helper.start();
    }
}
