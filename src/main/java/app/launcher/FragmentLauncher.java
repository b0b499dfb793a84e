/*
 * Static forwarders to DialogHelper; there are no instances.
 */
package app.launcher;

import androidx.fragment.app.DialogFragment;

import helpers.DialogHelper;

/** The series browser's dialogs: the error dialog and the package (pay to continue) dialog. */
public final class FragmentLauncher {
    private FragmentLauncher() {
    }

    public static DialogFragment newErrorDialog(Object caller, String message) {
        return DialogHelper.newErrorDialog(caller, message);
    }

    /**
     * The message dialog is DialogHelper's package error dialog; message and title pass through in
     * that order.
     */
    public static DialogFragment newMessageDialog(Object caller, String message, String title) {
        return DialogHelper.newPackageErrorDialog(caller, message, title);
    }
}
