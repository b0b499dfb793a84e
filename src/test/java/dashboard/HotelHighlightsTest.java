package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The legacy home of hotel customer 2001 shows the server's highlights in its carousel, the image
 * highlight (Spa Week) first and, 5 seconds on, the video one (Harbour Tour), whose stream the
 * dashboard asks the server for (api/getUrl, as it is not bypassed) and plays in place.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelHighlightsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        SignedIn.asHotel2001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void carouselShowsTheHighlightsInTurnAndPlaysTheVideoOnesStream() throws InterruptedException {
        launcher = LegacyHome.start();
        DashboardFragment dashboard = LegacyHome.await(launcher.get());
        TextView title = dashboard.getViews().includeAdvanceHighlightContent.textViewAdvanceHighlightContentTitle;
        for (int i = 0; i < 100 && !"Spa Week".contentEquals(title.getText()); i++) {
            SignedIn.idle();
        }
        assertEquals("Spa Week", title.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 100 && (dashboard.getPlayer() == null || dashboard.getPlayer().getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }

        assertEquals("Harbour Tour", title.getText().toString());
        ExoPlayer player = dashboard.getPlayer();
        assertNotNull("the focused highlight is played", player);
        assertEquals("the stream the server hands out for it", stub.server.baseUrl() + "media/highlights/602/playlist.m3u8?signed=1",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
    }
}
