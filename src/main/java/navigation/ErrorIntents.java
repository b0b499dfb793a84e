/*
 * Forwards its arguments unchanged to ErrorActivity.createIntent, so the reseller log-in can build
 * the error screen's intent without naming that activity itself.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

/**
 * The reseller log-in's way to the error screen: ErrorActivity's intent for a failed step (the
 * caller, when it can start the step again, is kept for the screen's Retry).
 */
public final class ErrorIntents {
    private ErrorIntents() {
    }

    public static Intent createErrorIntent(Context context, Object caller, int code, String title, String message) {
        return ErrorActivity.createIntent(context, caller, code, title, message);
    }
}
