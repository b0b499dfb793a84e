/*
 * Static builders that create each dialog fragment and store the caller as that dialog class's
 * static listener when it implements the needed interface. Title and message go into a Bundle
 * through one shared helper.
 */
package helpers;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialogs.ErrorDialogFragment;
import app.dialogs.PackageErrorDialogFragment;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.Stoppable;

/**
 * Builds the full-screen error dialogs of the dashboards: the dialog reads its title and message
 * from its arguments and tells the caller (its static listener) when it is dismissed or, for the
 * package error, when the user chooses to pay.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static DialogFragment newErrorDialog(Object caller, String message) {
        // Only a Stoppable caller is kept; any other caller clears the field, and a later dialog
        // replaces an earlier one's listener.
        ErrorDialogFragment.onUpdateError = caller instanceof Stoppable ? (Stoppable) caller : null;
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        // The plain error always gets an empty title.
        dialog.setArguments(arguments("", message));
        return dialog;
    }

    public static DialogFragment newPackageErrorDialog(Object caller, String message, String title) {
        PackageErrorDialogFragment.onUpdateError = caller instanceof LifecycleCallbacks ? (LifecycleCallbacks) caller : null;
        PackageErrorDialogFragment dialog = new PackageErrorDialogFragment();
        dialog.setArguments(arguments(title, message));
        return dialog;
    }

    private static Bundle arguments(String title, String message) {
        Bundle bundle = new Bundle();
        // Nulls become empty strings, so the dialog always reads a non-null title and message.
        bundle.putString("title", title == null ? "" : title);
        bundle.putString("message", message == null ? "" : message);
        return bundle;
    }
}
