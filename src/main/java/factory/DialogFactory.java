/*
 * Static builders for two dialog fragments. The plain error goes through
 * ErrorDialogFragment.newInstance. The package error is built here, with its text in the arguments
 * and its listener in a static field.
 */
package factory;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialogs.ErrorDialogFragment;
import app.dialogs.PackageErrorDialogFragment;
import app.lifecycle.LifecycleCallbacks;

/**
 * The error dialogs of the live TV screens: the plain error and the package (plan) error, whose
 * buttons answer caller when it listens for them.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static DialogFragment newErrorDialog(Object caller, String message) {
        return ErrorDialogFragment.newInstance(caller, message);
    }

    /** The plain error, under the name the live TV player's callbacks call. */
    public static DialogFragment create(Object caller, String message) {
        return newErrorDialog(caller, message);
    }

    public static DialogFragment newPackageErrorDialog(Object caller, String message, String title) {
        // Each call overwrites the static listener with this caller, or with null when the caller
        // lacks LifecycleCallbacks, so a new dialog drops the previous dialog's listener.
        PackageErrorDialogFragment.onUpdateError = caller instanceof LifecycleCallbacks ? (LifecycleCallbacks) caller : null;
        PackageErrorDialogFragment dialog = new PackageErrorDialogFragment();
        Bundle bundle = new Bundle();
        // Title and message are stored as given, null included.
        bundle.putString("title", title);
        bundle.putString("message", message);
        dialog.setArguments(bundle);
        return dialog;
    }
}
