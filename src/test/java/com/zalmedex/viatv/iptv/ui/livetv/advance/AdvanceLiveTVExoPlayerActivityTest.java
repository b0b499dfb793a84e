package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The full-screen live TV player as the guide opens it on a channel (News: City News 101, World
 * Report 102), signed in as customer 1001 against the stub server: next and a typed channel number
 * change the channel, a past programme plays from its start on the DVR playlist, and the player
 * plays each new stream. The legacy home's Live TV key opens it on no channel: it plays the first.
 * After the stored idle time "Still watching?" asks: Yes keeps the channel playing, No and the end
 * of its count leave the player.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceLiveTVExoPlayerActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private AdvanceLiveTVExoPlayerActivity player;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
    }

    /** Clicks the channel in the guide and opens the player on the intent the guide starts (with startTime when given). */
    private void open(String channelName, long startTime) throws InterruptedException {
        AdvanceLiveTVActivity guide = Robolectric.buildActivity(AdvanceLiveTVActivity.class).setup().get();
        for (int i = 0; i < 100 && findView(guide.getWindow().getDecorView(), channelName) == null; i++) {
            SignedIn.idle();
        }
        View channel = findView(guide.getWindow().getDecorView(), channelName);
        assertNotNull(channelName + " is shown", channel);
        while (!channel.hasOnClickListeners()) {
            channel = (View) channel.getParent();
        }
        channel.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertNotNull(next);
        if (startTime > 0) {
            next.putExtra("startTime", startTime);
        }
        player = Robolectric.buildActivity(AdvanceLiveTVExoPlayerActivity.class, next).setup().get();
    }

    @Test
    public void nextAfterTheLastChannelPlaysTheFirstChannelOfTheCategory() throws InterruptedException {
        open("World Report", 0L);
        assertEquals(stub.server.baseUrl() + "media/live/102/playlist.m3u8", playing());

        player.getViewBinding().playerViewLiveTv.findViewById(R.id.exo_next).performClick();
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());
        assertEquals("City News", player.currentLiveTV.getName());
    }

    @Test
    public void aTypedChannelNumberPlaysThatChannel() throws InterruptedException {
        open("World Report", 0L);
        assertEquals(stub.server.baseUrl() + "media/live/102/playlist.m3u8", playing());

        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_3));
        assertEquals("3", player.getViewBinding().editTextLiveTvChannelNumber.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stub.server.baseUrl() + "media/live/103/playlist.m3u8", playing());
        assertEquals(View.GONE, player.getViewBinding().editTextLiveTvChannelNumber.getVisibility());
    }

    @Test
    public void aPastProgrammePlaysFromItsStartAndJumpToLiveReturns() throws InterruptedException {
        long start = System.currentTimeMillis() - 3600000L;
        open("City News", start);
        assertEquals(stub.server.baseUrl() + "media/dvr/101/playlist_dvr_range-" + start / 1000 + "-now_offset-0.m3u8", playing());

        player.getViewBinding().playerViewLiveTv.findViewById(R.id.exo_jump_to_live).performClick();
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());
    }

    @Test
    public void theLegacyHomesLiveTVKeyPlaysTheFirstChannelWhichStillWatchingKeepsUntilItIsLeftUnanswered() throws InterruptedException {
        List<ActivityController<?>> opened = openFromTheLegacyHome();
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());

        // Yes, on the right of No, keeps the channel playing.
        SignedIn.press(stillWatching().requireDialog().getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isFinishing());
        assertEquals("City News", player.currentLiveTV.getName());
        assertTrue(player.player.getPlayWhenReady());

        // Unanswered, the dialog leaves the player when its 60 seconds are out.
        DialogFragment dialog = stillWatching();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
        assertTrue("the player is left", player.isFinishing());
        LegacyHome.destroy(opened);
    }

    @Test
    public void noToStillWatchingLeavesThePlayer() throws InterruptedException {
        List<ActivityController<?>> opened = openFromTheLegacyHome();
        playing();

        SignedIn.press(stillWatching().requireDialog().getWindow(), KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the player is left", player.isFinishing());
        LegacyHome.destroy(opened);
    }

    /** The player as the legacy home's Live TV key opens it, over the launcher that it stops. */
    private List<ActivityController<?>> openFromTheLegacyHome() throws InterruptedException {
        LegacyHome.prepare();
        List<ActivityController<?>> opened = new ArrayList<>();
        ActivityController<MainActivity> launcher = LegacyHome.start();
        opened.add(launcher);
        ActivityController<AdvanceLiveTVExoPlayerActivity> controller = LegacyHome.open(launcher.get(), 1, "live_tv", AdvanceLiveTVExoPlayerActivity.class);
        launcher.pause().stop();
        opened.add(0, controller);
        player = controller.get();
        return opened;
    }

    /** "Still watching?" after a key and the screen idle time that the legacy home stores (3 hours) without another. */
    private DialogFragment stillWatching() throws InterruptedException {
        SignedIn.press(player, KeyEvent.KEYCODE_DPAD_UP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog");
        assertNotNull("Still watching? shows", dialog);
        return dialog;
    }

    /** The URL of the media item the player holds once the stream fetch for the new channel has answered. */
    private String playing() throws InterruptedException {
        String previous = player.currentUrl;
        for (int i = 0; i < 50 && player.currentUrl.equals(previous); i++) {
            SignedIn.idle();
        }
        assertNotNull("the player is made", player.player);
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The channel's name in the guide's rows (not the focused channel's title). */
    private static View findView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getId() != R.id.text_view_advance_live_tv_content_title) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
