package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesDetailBinding;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.viewmodel.MainViewModel;
import stubserver.StubServer;
import testsupport.SignedIn;

/**
 * Play on the series detail screen opens the series player, which asks the server for the
 * episode's stream and prepares one playlist entry per episode of the season, at the episode's
 * position; Previous on the first episode only tells so, Next saves where the episode was left and
 * plays the following one.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesExoPlayerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws InterruptedException {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        SignedIn.as1001(server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void playOnTheDetailScreenPlaysTheEpisodeStream() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        assertEquals(player.currentSeason.getEpisodes().size(), player.player.getMediaItemCount());
        assertEquals(player.mediaWindowIndex, player.player.getCurrentMediaItemIndex());
        MediaItem item = player.player.getCurrentMediaItem();
        assertNotNull(item);
        String uri = item.localConfiguration.uri.toString();
        assertTrue(uri, uri.contains("episodes/" + player.currentEpisode.getId() + "/playlist.m3u8"));
    }

    @Test
    public void previousFromTheFirstEpisodeOnlyTellsSoAndNextSavesItAndPlaysTheFollowingOne() throws InterruptedException {
        SeriesExoPlayerActivity player = openPlayerOnTheFirstEpisode();
        assertEquals(30111, player.currentEpisode.getId());
        player.player.seekTo(120000L);

        player.prevButton.performClick();
        assertEquals("There are no previous episode available.", ShadowToast.getTextOfLatestToast());
        assertEquals(30111, player.currentEpisode.getId());

        player.nextButton.performClick();
        for (int i = 0; i < 100 && !player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("episodes/30112/"); i++) {
            SignedIn.idle();
        }
        assertEquals(30112, player.currentEpisode.getId());
        assertEquals(1, player.player.getCurrentMediaItemIndex());
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("episodes/30112/"));

        // The server holds where the first episode was left: a new detail screen shows it.
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent().putExtra("currentSeries", new Gson().fromJson("{\"id\":301}", Series.class))).setup().get();
        for (int i = 0; i < 100 && detail.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        long saved = detail.currentEpisodes.get(0).getContinueWatching();
        assertTrue("episode 30111 saved at " + saved, saved >= 120000L && saved < 125000L);
    }

    private SeriesExoPlayerActivity openPlayerOnTheFirstEpisode() throws InterruptedException {
        Series series = new Gson().fromJson("{\"id\":301}", Series.class);
        SeriesDetailActivity detail = Robolectric.buildActivity(SeriesDetailActivity.class,
                new Intent().putExtra("currentSeries", series)).setup().get();
        for (int i = 0; i < 100 && detail.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        ((ActivitySeriesDetailBinding) detail.getViewBinding()).includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(SeriesExoPlayerActivity.class.getName(), play.getComponent().getClassName());

        SeriesExoPlayerActivity player = Robolectric.buildActivity(SeriesExoPlayerActivity.class, play).setup().get();
        for (int i = 0; i < 100 && (player.player == null || player.player.getMediaItemCount() == 0); i++) {
            SignedIn.idle();
        }
        return player;
    }
}
