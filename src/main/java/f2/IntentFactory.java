/*
 * A static holder that cannot be instantiated; errorIntent passes its five arguments unchanged to
 * ErrorActivity's companion createIntent and returns that intent.
 */
package f2;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

/** The error screen's intent (ErrorActivity.Companion.createIntent). */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent errorIntent(Context context, Object caller, int code, String title, String message) {
        return ErrorActivity.Companion.createIntent(context, caller, code, title, message);
    }
}
