/*
 * Static factories that forward to ErrorActivity and DialogHelper. createDialog, despite its name,
 * returns an intent for the error screen rather than a dialog.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

import helpers.DialogHelper;

/**
 * The error answers of the dashboards and their dialogs: the error screen for an error no dialog
 * dealt with, the error dialog, and the package error dialog (with a title).
 */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    public static Intent createDialog(Activity activity, Object caller, int code, String title, String message) {
        return ErrorActivity.createIntent(activity, caller, code, title, message);
    }

    /** The error dialog of a screen (the hotel menu): dismissing it tells the caller to retry. */
    public static DialogFragment create(Object caller, String message) {
        return createErrorDialog(caller, message);
    }

    /**
     * create, createErrorDialog and the two-argument newInstance all build the same plain error
     * dialog.
     */
    public static DialogFragment createErrorDialog(Object caller, String message) {
        return DialogHelper.newErrorDialog(caller, message);
    }

    public static DialogFragment newInstance(Object caller, String message) {
        return DialogHelper.newErrorDialog(caller, message);
    }

    /**
     * Only this overload, the one with a title, yields the package error dialog; its argument
     * order is message, then title.
     */
    public static DialogFragment newInstance(Object caller, String message, String title) {
        return DialogHelper.newPackageErrorDialog(caller, message, title);
    }
}
