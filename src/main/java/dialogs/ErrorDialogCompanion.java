/*
 * An instance wrapper that forwards newInstance to ErrorDialogs, so the factory can be reached
 * through an object.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * The error dialog's factory, as ErrorDialogFragment.COMPANION.
 */
public final class ErrorDialogCompanion {
    public DialogFragment newInstance(Object caller, String message) {
        return ErrorDialogs.newInstance(caller, message);
    }
}
