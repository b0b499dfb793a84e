/*
 * Drives the launcher's home under Robolectric on a landscape TV configuration, signed in against
 * the stub server, and checks when the idle screensaver starts and which views show under the
 * home. Each test keeps its controller in the shared field so the teardown can run down whatever
 * activity it started.
 */
package com.zalmedex.viatv.iptv.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.viewmodel.MainViewModel;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;
import ui.dashboard.AdvanceDashboardFragment;
import ui.dashboard.AdvanceDashboardFragmentTest;

/**
 * The launcher's homes: left without a key for the stored screen idle time (3 hours by default)
 * the home opens the screensaver, and a key before that time postpones it; the splash's views do
 * not show under a home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class HomeScreenTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set by each test that starts the launcher; it stays null if a test fails before that, which
     * the teardown checks.
     */
    private ActivityController<MainActivity> launcher;

    @After
    public void tearDown() {
        // Pausing, stopping and destroying the activity keeps a started home, with its pending
        // idle timer, from carrying into the next test.
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void theHomeLeftForTheIdleTimeOpensTheScreensaverAndAKeyPostponesIt() throws InterruptedException {
        SignedIn.as1001(stub.server);
        LegacyHome.prepare();
        launcher = LegacyHome.start();
        MainActivity main = launcher.get();
        LegacyHome.await(main);

        // Moving the main looper's clock 2 hours with no key stays below the 3-hour idle time, so
        // nothing is started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        // A key at the 2-hour mark starts the idle count again.
        SignedIn.press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        // Two more hours make 4 since the start but only 2 since the key, so no activity has been
        // started; peek leaves the queue as it is.
        assertNull(shadowOf(main).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        // One more hour makes 3 since the key, the idle time, so the screensaver is the next
        // started activity.
        assertEquals(ScreensaverActivity.class.getName(), SignedIn.awaitStarted(main).getComponent().getClassName());
    }

    @Test
    public void theSplashDoesNotShowUnderTheHome() throws InterruptedException {
        SignedIn.as1001(stub.server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, true, 2));
        // The preferences are saved before the activity is built so that the start reads them and
        // opens the advance home.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = launcher.get();
        AdvanceDashboardFragment shown = AdvanceDashboardFragmentTest.awaitDashboard(main);
        assertNotNull("the advance home shows", shown);

        // isShown also requires every ancestor to be visible, so the splash's message and icon
        // must be hidden, not just covered by the home.
        assertTrue(shown.getView().isShown());
        assertFalse(main.findViewById(R.id.text_view_prepare_message).isShown());
        assertFalse(main.findViewById(R.id.image_view_prepare_app_icon).isShown());
    }
}
