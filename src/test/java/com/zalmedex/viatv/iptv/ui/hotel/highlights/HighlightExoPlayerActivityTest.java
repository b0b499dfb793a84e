/*
 * Plays a hotel highlight in its player screen against the stub server and checks the stream
 * address and that playback is requested. The first test signs in the long way: credentials first,
 * then the one-time code read from the stub server, and it waits until profiles are stored. The
 * second uses the SignedIn shortcut and checks that a stop and a return build the player again.
 * Both poll by idling the main looper and sleeping, because network and database work run off it.
 */
package com.zalmedex.viatv.iptv.ui.hotel.highlights;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.viewmodel.LoginViewModel;
import dc.LoginRepository;
import app.network.SuccessResult;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/** A hotel highlight (not bypassed) plays the stream that the server hands out for it. */
@RunWith(RobolectricTestRunner.class)
public class HighlightExoPlayerActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // The splash stores the server's interface before any other screen; the dashboard reads it.
        DashboardRepository dashboard = KoinJavaComponent.get(DashboardRepository.class);
        // Calls the Kotlin suspend function from Java by handing the lambda's continuation to it;
        // runBlocking returns the function's result.
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboard.syncInterfaces(continuation));
        // Anything but a SuccessResult fails here, with the result itself as the message.
        org.junit.Assert.assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @Test
    public void playsTheServersStreamOfTheHighlight() throws Exception {
        // Reseller 2, customer 2001 and service 21 sign in as the hotel customer.
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(2, "2001", "isp", "21", "iptv"));
        // The code step needs the credentials step's answer, so it waits for serviceResult for at
        // most 100 idles.
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        // The stub server keeps the last code it issued for customer 2001, and reading it there
        // replaces typing the code.
        login.loginWithOtp(new LoginOTPDataRequest(2, "2001", stub.server.lastOtp("2001"), "21", "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // Stored profiles are taken as the sign-in having finished.
        for (int i = 0; i < 100 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }
        Highlight tour = new Highlight(602, "Harbour Tour", "Boat at 10.", "", "", "false", "", "", "video");

        HighlightExoPlayerActivity activity = Robolectric.buildActivity(HighlightExoPlayerActivity.class,
                HighlightExoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), tour)).setup().get();
        // The player is not there right after setup, so the test polls for it.
        for (int i = 0; i < 100 && activity.player == null; i++) {
            idle();
        }

        assertNotNull("the player is started", activity.player);
        String played = activity.player.getCurrentMediaItem().localConfiguration.uri.toString();
        // The address must come from the stub server and carry the highlight's id, 602.
        assertTrue(played, played.startsWith(stub.server.baseUrl()) && played.contains("602"));
        assertTrue(activity.player.getPlayWhenReady());
    }

    @Test
    public void theHighlightPlaysAgainWhenTheUserComesBack() throws Exception {
        SignedIn.asHotel2001(stub.server);
        Highlight tour = new Highlight(602, "Harbour Tour", "Boat at 10.", "", "", "false", "", "", "video");
        ActivityController<HighlightExoPlayerActivity> screen = Robolectric.buildActivity(HighlightExoPlayerActivity.class,
                HighlightExoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), tour)).setup();
        for (int i = 0; i < 100 && screen.get().player == null; i++) {
            idle();
        }
        assertNotNull("the player is started", screen.get().player);

        // Home (or another app) stops the screen, which frees its player; back to it, the highlight plays again.
        screen.pause().stop();
        screen.restart().resume();
        // There is no idling here: the player must exist as soon as resume returns.
        assertNotNull("the player is built again", screen.get().player);
        assertTrue(screen.get().player.getCurrentMediaItem().localConfiguration.uri.toString().contains("602"));
        // The screen is ended inside the test because the class has no teardown.
        screen.pause().stop().destroy();
    }

    private static void idle() throws InterruptedException {
        // idle runs every task due on the main looper without moving its clock, and the sleep
        // gives background threads time.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
