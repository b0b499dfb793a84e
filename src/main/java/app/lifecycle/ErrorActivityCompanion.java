/*
 * Prepares the error screen in two steps. It stores a retryable caller in ErrorActivity's static
 * fields, then returns an intent carrying code, title and message. The stored caller outlives this
 * call and is shared by every error screen opened after it.
 */
package app.lifecycle;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

/**
 * ErrorActivity's companion: the intent that opens the error screen for a failed step; the caller
 * (a Startable) is kept so that Retry runs its step again.
 */
public final class ErrorActivityCompanion {
    public final Intent createIntent(Context context, Object caller, int code, String title, String message) {
        // A caller that is not a Startable leaves both statics as they were, so Retry then reruns
        // whichever step was stored before.
        if (caller instanceof Startable) {
            ErrorActivity.callback = (Startable) caller;
            ErrorActivity.lastInstance = (Startable) caller;
        }
        Intent intent = new Intent(context, ErrorActivity.class);
        intent.putExtra(ErrorActivity.EXTRA_CODE, code);
        intent.putExtra(ErrorActivity.EXTRA_TITLE, title);
        intent.putExtra(ErrorActivity.EXTRA_MESSAGE, message);
        return intent;
    }

    public final Intent newIntent(Context context, Object caller, int code, String title, String message) {
        return createIntent(context, caller, code, title, message);
    }
}
