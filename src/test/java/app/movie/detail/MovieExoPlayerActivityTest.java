/*
 * Checks MovieExoPlayerActivity as started from MovieDetailActivity's Play, signed in as 1001 with
 * default preferences saved. openDetail builds a detail screen for movie 201 and waits for its
 * data. play clicks Play, builds the player from the captured intent and waits for a media item.
 * The tests compare the player's position with the saved one across a resume, a back press, and a
 * pause without a stop. tearDown destroys every controller not already destroyed.
 */
package app.movie.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.viewmodel.MainViewModel;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The movie player as the detail screen's Play opens it, signed in as customer 1001 against the
 * stub server: it plays the stream the server gives for the movie, from its saved position, and
 * leaving it saves the position on the server for the next Play.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieExoPlayerActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences());
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    @Test
    public void playOpensThePlayerOnTheMoviesStreamAtTheSavedPosition() throws InterruptedException {
        MovieDetailActivity detail = openDetail();
        // A sticky event for movie 201 with a 90000 ms position, applied by the detail screen
        // before Play is pressed.
        EventBus.getDefault().postSticky(new ContinueWatchingEvent("movies", 201, 6000000L, 90000L, 0, 0, 0));
        for (int i = 0; i < 100 && !Long.valueOf(90000L).equals(detail.currentMovie.getContinueWatching()); i++) {
            SignedIn.idle();
        }

        MovieExoPlayerActivity player = play(detail).get();

        MediaItem item = player.player.getCurrentMediaItem();
        assertNotNull(item);
        assertTrue(item.localConfiguration.uri.toString(), item.localConfiguration.uri.toString().contains("movies/201"));
        long position = player.player.getCurrentPosition();
        // Allows up to 5 s past 90 s, since playback may advance while the test idles.
        assertTrue("resumes at 90 s, is at " + position, position >= 90000L && position < 95000L);
    }

    @Test
    public void leavingThePlayerSavesThePositionForTheNextPlay() throws InterruptedException {
        MovieDetailActivity detail = openDetail();
        ActivityController<MovieExoPlayerActivity> player = play(detail);
        player.get().player.seekTo(300000L);
        // The reference is kept so the loop below can notice when the reload replaces
        // currentMovie.
        Movie shown = detail.currentMovie;

        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        // Drives the player's remaining lifecycle by hand, which is where leaving the player takes
        // effect.
        player.pause().stop().destroy();
        // The detail screen saves the position on the server, then reloads the movie from it.
        for (int i = 0; i < 100 && detail.currentMovie == shown; i++) {
            SignedIn.idle();
        }

        // A fresh detail screen loads movie 201 from the server, so 300000 ms here can only come
        // from the saved position.
        MovieDetailActivity again = openDetail();
        again.findViewById(R.id.movie_detail_operation_play).performClick();
        Movie next = shadowOf(again).getNextStartedActivity().getParcelableExtra("currentMovie");
        assertEquals(Long.valueOf(300000L), next.getContinueWatching());
    }

    @Test
    public void aPauseWithoutAStopKeepsPlayingWhereItWas() throws InterruptedException {
        ActivityController<MovieExoPlayerActivity> player = play(openDetail());
        player.get().player.seekTo(300000L);

        // A screen over the player that leaves it visible only pauses it.
        player.pause().resume();
        // Idles for up to 20 passes and stops early if the position drops below 300 s, so a reset
        // would be caught.
        for (int i = 0; i < 20 && player.get().player.getCurrentPosition() >= 300000L; i++) {
            SignedIn.idle();
        }
        long position = player.get().player.getCurrentPosition();
        assertTrue("still at 300 s, is at " + position, position >= 300000L && position < 305000L);
    }

    private MovieDetailActivity openDetail() throws InterruptedException {
        // The intent carries only the id and an empty list, and the name is filled in from the
        // server.
        Movie movie = new Gson().fromJson("{\"id\":201}", Movie.class);
        Intent intent = new Intent().putParcelableArrayListExtra("currentMovieList", new ArrayList<>()).putExtra("currentMovie", movie);
        ActivityController<MovieDetailActivity> detail = Robolectric.buildActivity(MovieDetailActivity.class, intent);
        // Added at the front, so tearDown destroys the detail screens before the players added
        // after them.
        opened.add(0, detail);
        detail.setup();
        for (int i = 0; i < 100 && detail.get().currentMovie.getName() == null; i++) {
            SignedIn.idle();
        }
        return detail.get();
    }

    private ActivityController<MovieExoPlayerActivity> play(MovieDetailActivity detail) throws InterruptedException {
        detail.findViewById(R.id.movie_detail_operation_play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertNotNull(play);
        ActivityController<MovieExoPlayerActivity> player = Robolectric.buildActivity(MovieExoPlayerActivity.class, play);
        opened.add(player);
        player.setup();
        // Waits until the player exists and has a media item, since both are set up after the
        // activity starts.
        for (int i = 0; i < 100 && (player.get().player == null || player.get().player.getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }
        return player;
    }
}
