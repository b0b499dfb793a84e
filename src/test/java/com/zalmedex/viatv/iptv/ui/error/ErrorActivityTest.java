/*
 * Opens the error screen with a counting step, as after a failed step with no network. It checks
 * the message, that Retry runs the step once and closes the screen, and that Go to Settings starts
 * the system settings.
 */
package com.zalmedex.viatv.iptv.ui.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.lifecycle.Startable;

import com.zalmedex.viatv.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The error screen of a failed step (no network: error 5220): its message, Retry and Go to Settings. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {
    /**
     * The screen must show this text word for word; the same text is passed in as the message.
     */
    static final String NO_NETWORK = "Error 5220: No Network Connectivity. Please check your network connection and try again.";

    /** The step that failed: counts how often Retry runs it again. */
    static final class Step implements Startable {
        /**
         * Raised only by onStart, so it counts the reruns of the step.
         */
        int runs;

        @Override
        public void onStart() {
            runs++;
        }
    }

    private Activity open(Step step) {
        // The step itself travels with the intent, next to the code 5220, an empty second text and
        // the message.
        Intent intent = ErrorActivity.createIntent(RuntimeEnvironment.getApplication(), step, 5220, "", NO_NETWORK);
        return Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    }

    @Test
    public void retryRunsTheFailedStepAgainAndLeavesTheErrorScreen() {
        Step step = new Step();
        Activity activity = open(step);

        assertEquals(NO_NETWORK, ((TextView) activity.findViewById(R.id.text_view_error_message)).getText().toString());
        activity.findViewById(R.id.button_error_retry).performClick();

        assertEquals(1, step.runs);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goToSettingsOpensTheSystemSettings() {
        Activity activity = open(new Step());

        activity.findViewById(R.id.button_error_go_to_settings).performClick();

        // The started intent is only recorded, so the check reads its action rather than a real
        // settings screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
    }
}
