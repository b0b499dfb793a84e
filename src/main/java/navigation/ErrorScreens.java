/*
 * Creates the reseller log-in's error intent through ErrorActivity.createIntent and builds
 * ErrorDialogFragment instances with their text in an arguments Bundle.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialogs.ErrorDialogFragment;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

/**
 * The reseller log-in's error screen and error dialog: the screen for a failed step, the dialog
 * (no title) for a message about the input.
 */
public final class ErrorScreens {
    private ErrorScreens() {
    }

    public static Intent newErrorIntent(Context context, Object caller, int code, String title, String message) {
        return ErrorActivity.createIntent(context, caller, code, title, message);
    }

    public static DialogFragment newErrorDialog(Context context, String message) {
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        // Both values travel in the arguments Bundle, so they outlive the fragment being
        // recreated. The context parameter is not used.
        Bundle arguments = new Bundle();
        arguments.putString("title", "");
        arguments.putString("message", message);
        dialog.setArguments(arguments);
        return dialog;
    }
}
