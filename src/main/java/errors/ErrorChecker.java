/*
 * Takes an activity, an optional listener and a possibly null error. check decides and, for 401,
 * performs the exit itself; handle is the same call.
 */
package errors;

import android.app.Activity;

import app.events.ActionListener;

import com.zalmedex.payment.data.response.ErrorDataResponse;

import util.Checks;

/**
 * Checks a payment error before a screen shows it. An error that ends the session (401: the server
 * no longer accepts the tokens) is dealt with here: its message is shown, the listener (if any) is
 * told to dismiss and the screen closes. Every other error is left to the screen.
 */
public final class ErrorChecker {
    public static final int NOT_HANDLED = 0;
    public static final int HANDLED = 1;

    public final Activity activity;
    public final ActionListener listener;
    public final ErrorDataResponse error;

    public ErrorChecker(Activity activity, ActionListener listener, ErrorDataResponse error) {
        this.activity = activity;
        this.listener = listener;
        this.error = error;
    }

    /** 0 when the screen must show the error itself, 1 when it was dealt with here. */
    public final int check() {
        // A null error, or any code but 401 such as 500 or 426, returns 0 with no side effect.
        if (error == null || error.getStatusCode() != 401) {
            return NOT_HANDLED;
        }
        // The message is shown and the listener told before finish, so the screen closes only
        // after both.
        Checks.showMessage(activity, error.getMessage());
        if (listener != null) {
            listener.onDismiss2();
        }
        activity.finish();
        return HANDLED;
    }

    public final int handle() {
        return check();
    }
}
