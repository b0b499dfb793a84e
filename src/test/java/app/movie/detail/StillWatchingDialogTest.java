package app.movie.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.MainViewModel;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * "Still watching?" in the movie player: with the screen idle time set to 1 hour, after an hour
 * without a key the dialog shows and counts down on its Cancel button; "I am still watching"
 * keeps the movie playing, the end of the count leaves the player.
 */
@RunWith(RobolectricTestRunner.class)
public class StillWatchingDialogTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private MovieExoPlayerActivity player;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, true, 1));
        Movie movie = new Gson().fromJson("{\"id\":201}", Movie.class);
        Intent intent = new Intent().putParcelableArrayListExtra("currentMovieList", new ArrayList<>()).putExtra("currentMovie", movie);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && detail.currentMovie.getName() == null; i++) {
            SignedIn.idle();
        }
        detail.findViewById(R.id.movie_detail_operation_play).performClick();
        // The player is built from the intent that Play started; setUp then waits until a media
        // item is loaded.
        player = Robolectric.buildActivity(MovieExoPlayerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && (player.player == null || player.player.getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }
    }

    @Test
    public void stillWatchingKeepsPlaying() throws InterruptedException {
        DialogFragment dialog = idleForAnHour();

        dialog.getView().findViewById(R.id.button_user_activity_action_ok).performClick();
        // The 61 s run past the end of the count, so a countdown still running would have closed
        // the player by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertFalse(dialog.isAdded());
        assertFalse(player.isFinishing());
        assertNotNull(player.player);
        assertTrue(player.player.getPlayWhenReady());
    }

    @Test
    public void theEndOfTheCountLeavesThePlayer() throws InterruptedException {
        DialogFragment dialog = idleForAnHour();

        // The remaining count is about 50 s, so 61 s lets it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertFalse(dialog.isAdded());
        assertTrue(player.isFinishing());
    }

    private DialogFragment idleForAnHour() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        // After 59 minutes without a key the dialog must not exist yet.
        assertNull(player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Runs the work posted when the hour ran out, so the dialog is added before it is looked
        // up.
        SignedIn.idle();
        DialogFragment dialog = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("fragment_user_activity_dialog");
        assertNotNull("the dialog shows after the idle time", dialog);
        assertEquals("Video Paused", ((TextView) dialog.getView().findViewById(R.id.text_view_user_activity_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String countdown = ((TextView) dialog.getView().findViewById(R.id.button_user_activity_action_cancel)).getText().toString();
        // If the count starts at 60 s, 10 s later it reads 50; 49 is accepted because a tick may
        // land just as the clock advances.
        assertTrue(countdown, countdown.equals("Cancel (50 s)") || countdown.equals("Cancel (49 s)"));
        return dialog;
    }
}
