/*
 * Robolectric tests of SeriesExoPlayerActivity as the Play button of SeriesDetailActivity starts
 * it for series 301. openPlayerOnTheFirstEpisode builds the detail screen, clicks Play, builds the
 * player from the resulting intent, and waits until its playlist is filled. The tests then press
 * Previous and Next, seek, and advance the looper, checking the current episode, the playlist
 * index, the stream URI and the toasts. A fresh detail screen reads the positions the server
 * saved. The player controllers are kept in opened and torn down after each test.
 */
package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesDetailBinding;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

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
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * Play on the series detail screen opens the series player, which asks the server for the
 * episode's stream and prepares one playlist entry per episode of the season, at the episode's
 * position; Previous on the first episode only tells so, Next and Previous save where the episode
 * was left and play the following or preceding one, with no end-of-season message; the season's
 * last episode ends with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesExoPlayerActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * The player screens in the order they were opened; tearDown pauses, stops and destroys each
     * one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        // After signing in, default Preferences are saved, so every test starts from the same
        // settings.
        SignedIn.as1001(stub.server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void playOnTheDetailScreenPlaysTheEpisodeStream() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        // The playlist holds one media item per episode of the current season.
        assertEquals(player.currentSeason.getEpisodes().size(), player.player.getMediaItemCount());
        // mediaWindowIndex is the activity's own index of the current episode, and the player must
        // be on it.
        assertEquals(player.mediaWindowIndex, player.player.getCurrentMediaItemIndex());
        MediaItem item = player.player.getCurrentMediaItem();
        assertNotNull(item);
        String uri = item.localConfiguration.uri.toString();
        assertTrue(uri, uri.contains("episodes/" + player.currentEpisode.getId() + "/playlist.m3u8"));
    }

    @Test
    public void previousFromTheFirstEpisodeOnlyTellsSoNextAndPreviousSaveTheLeftEpisodeAndSwitch() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        assertEquals(30111, player.currentEpisode.getId());
        // Leaves episode 30111 at 120 s so the position that Next saves can be checked later.
        player.player.seekTo(120000L);

        // Previous on the first episode only shows a toast; the current episode does not change.
        player.prevButton.performClick();
        assertEquals("There are no previous episode available.", ShadowToast.getTextOfLatestToast());
        assertEquals(30111, player.currentEpisode.getId());

        player.nextButton.performClick();
        awaitStream(player, 30112);
        assertEquals(30112, player.currentEpisode.getId());
        assertEquals(1, player.player.getCurrentMediaItemIndex());
        player.player.seekTo(60000L);

        player.prevButton.performClick();
        awaitStream(player, 30111);
        assertEquals(30111, player.currentEpisode.getId());
        assertEquals(0, player.player.getCurrentMediaItemIndex());
        // The window of 120 to 125 s allows for the few seconds that playback may advance while
        // the looper is idled.
        long resumed = player.player.getCurrentPosition();
        assertTrue("episode 30111 resumed at " + resumed, resumed >= 120000L && resumed < 125000L);
        assertFalse("Next and Previous end no season", ShadowToast.showedToast("This is the end of the season."));

        // The server holds where each episode was left: a new detail screen shows it.
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent().putExtra("currentSeries", new Gson().fromJson("{\"id\":301}", Series.class))).setup().get();
        for (int i = 0; i < 100 && detail.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        long first = detail.currentEpisodes.get(0).getContinueWatching();
        long second = detail.currentEpisodes.get(1).getContinueWatching();
        assertTrue("episode 30111 saved at " + first, first >= 120000L && first < 125000L);
        assertTrue("episode 30112 saved at " + second, second >= 60000L && second < 65000L);
    }

    @Test
    public void theLastEpisodeOfTheSeasonEndsWithTheEndOfSeasonToast() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        player.nextButton.performClick();
        awaitStream(player, 30112);
        // Playback runs to the end of the hour the stub's playlist declares.
        player.player.seekTo(3598000L);
        // idleFor moves the main looper's clock 100 ms at a time so that scheduled player work
        // runs. The short real sleep gives other threads time, for at most 200 rounds.
        for (int i = 0; i < 200 && player.player.getPlaybackState() != Player.STATE_ENDED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Player.STATE_ENDED, player.player.getPlaybackState());
        assertEquals("This is the end of the season.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackToThePlayerAfterNextPlaysTheEpisodeWhereItWasLeft() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        player.nextButton.performClick();
        awaitStream(player, 30112);
        player.player.seekTo(60000L);

        // The only screen in opened here is the player, which is paused, stopped and then brought
        // back.
        ActivityController<?> screen = opened.get(opened.size() - 1);
        screen.pause().stop();
        screen.restart().resume();
        // The player may be recreated when the screen comes back, so its field and media item are
        // polled again.
        for (int i = 0; i < 100 && (player.player == null || player.player.getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }
        awaitStream(player, 30112);
        long resumed = player.player.getCurrentPosition();
        assertTrue("episode 30112 resumed at " + resumed, resumed >= 60000L && resumed < 65000L);
    }

    /**
     * Idles until the current media item's URI contains episodes/<episodeId>/, for at most 100
     * rounds, then asserts, so a timeout fails the test instead of passing silently.
     */
    private static void awaitStream(SeriesExoPlayerActivity player, int episodeId) throws InterruptedException {
        for (int i = 0; i < 100 && !player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("episodes/" + episodeId + "/"); i++) {
            SignedIn.idle();
        }
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("episodes/" + episodeId + "/"));
    }

    private SeriesExoPlayerActivity openPlayerOnTheFirstEpisode() throws InterruptedException {
        // Only the id is given; the detail screen fetches the series and its episodes itself.
        Series series = new Gson().fromJson("{\"id\":301}", Series.class);
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent().putExtra("currentSeries", series)).setup().get();
        for (int i = 0; i < 100 && detail.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        ((ActivitySeriesDetailBinding) detail.getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.performClick();
        // Play does not start the player directly; the intent it produced is read from the shadow
        // and used to build the player screen.
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(SeriesExoPlayerActivity.class.getName(), play.getComponent().getClassName());

        ActivityController<SeriesExoPlayerActivity> screen = Robolectric.buildActivity(SeriesExoPlayerActivity.class, play).setup();
        opened.add(screen);
        SeriesExoPlayerActivity player = screen.get();
        // Polls until the player exists and the season's items are in its playlist.
        for (int i = 0; i < 100 && (player.player == null || player.player.getMediaItemCount() == 0); i++) {
            SignedIn.idle();
        }
        return player;
    }
}
