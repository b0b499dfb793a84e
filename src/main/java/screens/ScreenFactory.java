/*
 * Both factories only forward to DialogHelper and return the dialog without showing it, so the
 * caller must call show; caller is passed through as DialogHelper's first argument.
 */
package screens;

import androidx.fragment.app.DialogFragment;

import helpers.DialogHelper;

/** The movie browser's dialogs: the error dialog and the package (pay to continue) dialog. */
public final class ScreenFactory {
    private ScreenFactory() {
    }

    public static DialogFragment errorDialog(Object caller, String message) {
        return DialogHelper.newErrorDialog(caller, message);
    }

    public static DialogFragment paymentDialog(Object caller, String message, String title) {
        return DialogHelper.newPackageErrorDialog(caller, message, title);
    }
}
