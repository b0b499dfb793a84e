/*
 * show maps the error's status code to a dialog class name and creates that fragment through the
 * activity's FragmentFactory. It gives the fragment a title and the message, then shows it under
 * one tag. Every other public method is show under another name, so calling any of them, getStatus
 * included, may put a dialog on screen.
 */
package errors;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

/**
 * Decides how a failed call is shown: an ended session (401) or a package that must be paid
 * (426) gets its full-screen dialog (app.dialogs.ErrorDialogFragment or PackageErrorDialogFragment)
 * and show() returns 1, which stops the caller's flow there; any other error returns 0, and the
 * caller goes on (most open the error screen with the message).
 */
public final class ErrorDialogHelper {
    public static final int GO_ON = 0;
    public static final int DIALOG_SHOWN = 1;
    public static final String TAG = "fragment_error_dialog";

    public final FragmentActivity activity;
    public final Object caller;
    public final ErrorDataResponse error;

    public ErrorDialogHelper(FragmentActivity activity, Object caller, ErrorDataResponse error) {
        this.activity = activity;
        this.caller = caller;
        this.error = error;
    }

    public final int show() {
        String dialog;
        // Example: 426 picks the package dialog and titles it "Error 426", while 404 returns 0
        // before the fragment manager is touched.
        switch (error.getStatusCode()) {
            case 401:
                dialog = "app.dialogs.ErrorDialogFragment";
                break;
            case 426:
                dialog = "app.dialogs.PackageErrorDialogFragment";
                break;
            default:
                return GO_ON;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Showing a dialog after the state is saved would throw IllegalStateException, so nothing
        // is shown here. 1 is still returned, and the caller stops as if the dialog had appeared.
        if (fragmentManager.isStateSaved()) {
            return DIALOG_SHOWN;
        }
        // The class is looked up by name at run time, so a renamed dialog fails here rather than
        // at compile time.
        DialogFragment fragment = (DialogFragment) fragmentManager.getFragmentFactory()
                .instantiate(activity.getClassLoader(), dialog);
        Bundle arguments = new Bundle();
        arguments.putString("title", "Error " + error.getStatusCode());
        arguments.putString("message", error.getMessage());
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, TAG);
        return DIALOG_SHOWN;
    }

    public final int handle() {
        return show();
    }

    public final int handleError() {
        return show();
    }

    public final int showError() {
        return show();
    }

    public final int showDialog() {
        return show();
    }

    public final int result() {
        return show();
    }

    public final int process() {
        return show();
    }

    public final int execute() {
        return show();
    }

    public final int getStatus() {
        return show();
    }
}
