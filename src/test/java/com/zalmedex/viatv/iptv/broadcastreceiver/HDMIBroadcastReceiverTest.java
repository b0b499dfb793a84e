/*
 * Sends the HDMI plug broadcast to the application, so the HDMIBroadcastReceiver registered in the
 * manifest handles it, and checks the toast it shows. A second test calls onReceive directly with
 * a screen-on intent and checks that no toast appears. @Config puts in the plain Application, so
 * the app's own application class is not started.
 */
package com.zalmedex.viatv.iptv.broadcastreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * HDMI receiver: registered in the manifest for the HDMI plug action; on it the switch state is
 * read, and an unreadable state (no HDMI switch node here) counts as disconnected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HDMIBroadcastReceiverTest {

    @Test
    public void theHdmiPlugActionShowsTheConnectionState() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("android.intent.action.HDMI_PLUGGED"));
        // Broadcast delivery is posted to the main looper; idling runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HDMI: Disconnected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenEventsShowNothing() {
        // Calling onReceive directly skips the manifest filter, so the receiver itself must ignore
        // this action.
        new HDMIBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all has been shown.
        assertNull(ShadowToast.getLatestToast());
    }
}
