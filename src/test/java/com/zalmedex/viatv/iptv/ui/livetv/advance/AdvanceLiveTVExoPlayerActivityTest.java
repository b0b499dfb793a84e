/*
 * Drives the live TV player under Robolectric and checks the stream it plays. The player is opened
 * from the guide (open) or from the legacy home launcher (openFromTheLegacyHome), and each test
 * then reads the URI of the player's current media item through playing(). Timed behaviour is
 * driven by advancing the paused main looper with idleFor instead of waiting in real time: the
 * typed channel number, the idle "Still watching?" dialog and that dialog's countdown. setUp signs
 * in before every test. tearDown destroys only the guide controller, since open is the only path
 * that sets it.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.viewmodel.MainViewModel;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The full-screen live TV player as the guide opens it on a channel (News: City News 101, World
 * Report 102), signed in as customer 1001 against the stub server: next and a typed channel number
 * change the channel, a past programme plays from its start on the DVR playlist, and the player
 * plays each new stream, and its favourite button adds the channel and removes it, as its toasts
 * say. The legacy home's Live TV key opens it on no channel: it plays the first. After the stored
 * idle time without a key, from the start or from the last key, "Still watching?" asks: Yes keeps
 * the channel playing, No and the end of its count leave the player.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceLiveTVExoPlayerActivityTest {
    /**
     * A fresh stub server for each test, which the sign-in and every stream and favourite request
     * go to.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set by open or openFromTheLegacyHome, and read by playing(), stillWatching() and the
     * assertions.
     */
    private AdvanceLiveTVExoPlayerActivity player;
    /**
     * Left null when the player comes from the legacy home, which is why tearDown checks it.
     */
    private ActivityController<AdvanceLiveTVActivity> guide;

    @Before
    public void setUp() throws InterruptedException {
        // Runs before every test, so the legacy home path also starts signed in as 1001.
        SignedIn.as1001(stub.server);
    }

    @After
    public void tearDown() {
        // The guide stays an EventBus subscriber until it is destroyed, and the player's favourite
        // answer is posted to every guide alive.
        if (guide != null) {
            guide.destroy();
        }
    }

    /**
     * Opens the guide, moves its rows down to the channel by the remote and opens the player by OK
     * (with startTime when given); the guide is paused under the player and stopped, as on a device.
     */
    private void open(String channelName, long startTime) throws InterruptedException {
        // setup() takes the guide through create, start and resume, so its data loading begins
        // here.
        guide = Robolectric.buildActivity(AdvanceLiveTVActivity.class).setup();
        // A shown "Playing Now: " text marks the guide as loaded. Up to 100 idle rounds are
        // allowed, and no assert follows, because the channel search below fails anyway if the
        // guide never loads.
        for (int i = 0; i < 100 && GuideViews.findPrefix(guide.get().getWindow().getDecorView(), "Playing Now: ") == null; i++) {
            SignedIn.idle();
        }
        // At most five Down presses, which is enough for the short stub lists. The assertEquals
        // after the loop reports a channel that was never reached.
        for (int i = 0; i < 5 && !channelName.equals(guide.get().focusedLiveTV.getName()); i++) {
            SignedIn.press(guide.get().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
            SignedIn.idle();
        }
        assertEquals(channelName, guide.get().focusedLiveTV.getName());
        SignedIn.press(guide.get().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The player is built from the exact Intent the guide started, so any extras the guide put
        // on it reach the player unchanged.
        Intent next = SignedIn.awaitStarted(guide.get());
        // startTime is added only when it is positive, so passing 0 opens the channel live.
        if (startTime > 0) {
            next.putExtra("startTime", startTime);
        }
        // The guide is paused before the player is created and stopped after, which follows the
        // lifecycle order of one activity opening over another.
        guide.pause();
        player = Robolectric.buildActivity(AdvanceLiveTVExoPlayerActivity.class, next).setup().get();
        guide.stop();
    }

    @Test
    public void nextAfterTheLastChannelPlaysTheFirstChannelOfTheCategory() throws InterruptedException {
        open("World Report", 0L);
        // Opening World Report plays channel 102 on the live playlist.
        assertEquals(stub.server.baseUrl() + "media/live/102/playlist.m3u8", playing());

        // Clicks the controller's next button found inside the player view rather than sending a
        // key.
        player.getViewBinding().playerViewLiveTv.findViewById(R.id.exo_next).performClick();
        // Next from the last channel, 102, wraps to 101, the first of the category.
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());
        assertEquals("City News", player.currentLiveTV.getName());
    }

    @Test
    public void aTypedChannelNumberPlaysThatChannel() throws InterruptedException {
        open("World Report", 0L);
        assertEquals(stub.server.baseUrl() + "media/live/102/playlist.m3u8", playing());

        // A full down and up pair for the digit. The entry shows at once in the number field,
        // before any channel change.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_3));
        assertEquals("3", player.getViewBinding().editTextLiveTvChannelNumber.getText().toString());

        // Advancing the looper three seconds lets the pending number take effect: channel 103
        // plays and the number field hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(stub.server.baseUrl() + "media/live/103/playlist.m3u8", playing());
        assertEquals(View.GONE, player.getViewBinding().editTextLiveTvChannelNumber.getVisibility());
    }

    @Test
    public void aPastProgrammePlaysFromItsStartAndJumpToLiveReturns() throws InterruptedException {
        // One hour earlier in milliseconds.
        long start = System.currentTimeMillis() - 3600000L;
        open("City News", start);
        // The DVR range uses the start in whole seconds. For example, a start of 5,000,000 ms
        // gives playlist_dvr_range-5000-now_offset-0.
        assertEquals(stub.server.baseUrl() + "media/dvr/101/playlist_dvr_range-" + start / 1000 + "-now_offset-0.m3u8", playing());

        // Jump to live leaves the DVR range and goes back to the plain live playlist of the same
        // channel.
        player.getViewBinding().playerViewLiveTv.findViewById(R.id.exo_jump_to_live).performClick();
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());
    }

    @Test
    public void theLegacyHomesLiveTVKeyPlaysTheFirstChannelWhichStillWatchingKeepsUntilItIsLeftUnanswered() throws InterruptedException {
        // The returned list holds the player first and the launcher after it, and is handed back
        // to LegacyHome.destroy at the end.
        List<ActivityController<?>> opened = openFromTheLegacyHome();
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8", playing());

        // Yes, on the right of No, keeps the channel playing.
        SignedIn.press(stillWatching().requireDialog().getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        // One second lets the dialog's answer take effect before the player's state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isFinishing());
        assertEquals("City News", player.currentLiveTV.getName());
        // Playing is still requested after the dialog, not merely the same channel selected.
        assertTrue(player.player.getPlayWhenReady());

        // Unanswered, the dialog leaves the player when its 60 seconds are out.
        DialogFragment dialog = stillWatching();
        // 59 seconds is not enough to leave. Two more seconds, 61 in all, pass the 60-second count
        // without depending on the exact millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isAdded());
        assertTrue("the player is left", player.isFinishing());
        // Only the legacy home controllers are torn down here, because guide stays null in this
        // test.
        LegacyHome.destroy(opened);
    }

    @Test
    public void withoutAKeyStillWatchingAsksAfterTheIdleTimeAndNoLeavesThePlayer() throws InterruptedException {
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 1));
        open("City News", 0L);
        // The URL is ignored; the call only waits until the player has been made and has its
        // stream.
        playing();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        // The dialog is looked up by the fragment tag the player adds it under.
        assertNull(player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog");
        assertNotNull("Still watching? shows after the hour", dialog);
        // No sits to the left of Yes, the mirror of the Right press that picks Yes in the other
        // test.
        SignedIn.press(dialog.requireDialog().getWindow(), KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the player is left", player.isFinishing());
    }

    @Test
    public void okOnTheFavouriteButtonAddsTheChannelAndOkAgainRemovesIt() throws InterruptedException {
        open("City News", 0L);
        playing();
        // The controller shows with its previous or its play/pause button focused (which one varies
        // from run to run): Left reaches previous from both, and Down the favourite button below it.
        SignedIn.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN);
        // Checks which view the decor view's focus landed on, so the OK below goes to the
        // favourite button.
        assertEquals(R.id.exo_favorite, player.getWindow().getDecorView().findFocus().getId());

        // Each OK toggles the favourite, so the same press first adds and then removes the
        // channel.
        SignedIn.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        awaitToast("Channel added to favourites.");
        SignedIn.press(player.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        awaitToast("Channel removed from favourites.");
    }

    /** Waits for the server's answer that the player toasts. */
    private static void awaitToast(String text) throws InterruptedException {
        // Polls the latest toast's text for up to 100 idle rounds, since the toast follows the
        // server's answer. The assert after the loop shows the last toast seen on failure.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The player as the legacy home's Live TV key opens it, over the launcher that it stops. */
    private List<ActivityController<?>> openFromTheLegacyHome() throws InterruptedException {
        // Prepared before the launcher starts, so the launcher sees what LegacyHome sets up.
        LegacyHome.prepare();
        List<ActivityController<?>> opened = new ArrayList<>();
        ActivityController<MainActivity> launcher = LegacyHome.start();
        opened.add(launcher);
        // The menu arguments are passed exactly as LegacyHome expects them, opening the player
        // class given.
        ActivityController<AdvanceLiveTVExoPlayerActivity> controller = LegacyHome.open(launcher.get(), 1, "live_tv", AdvanceLiveTVExoPlayerActivity.class);
        // The launcher is paused and stopped after the player opens over it.
        launcher.pause().stop();
        // Inserted at index 0, so the player comes ahead of the launcher in the list.
        opened.add(0, controller);
        player = controller.get();
        return opened;
    }

    /** "Still watching?" after a key and the screen idle time that the legacy home stores (3 hours) without another. */
    private DialogFragment stillWatching() throws InterruptedException {
        // The key press is the start of the idle period, so the three hours below are counted from
        // it.
        SignedIn.press(player, KeyEvent.KEYCODE_DPAD_UP);
        // Three hours of looper time with no other key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog");
        assertNotNull("Still watching? shows", dialog);
        return dialog;
    }

    /** The URL of the media item the player holds once the stream fetch for the new channel has answered. */
    private String playing() throws InterruptedException {
        // Captures currentUrl at the call, so the loop waits for the next change after it rather
        // than a change that has already happened.
        String previous = player.currentUrl;
        // Up to 50 idle rounds. If the URL never changes, it still returns after the rounds run
        // out, with whatever media item is current.
        for (int i = 0; i < 50 && player.currentUrl.equals(previous); i++) {
            SignedIn.idle();
        }
        // Fails with a message before getCurrentMediaItem could be read from a missing player.
        assertNotNull("the player is made", player.player);
        // Reads the URI of the media item the player actually holds, not the URL the activity
        // tracks.
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
