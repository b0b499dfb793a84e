package app.movie.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The movie detail screen as a click on a movie opens it, signed in as customer 1001 against the
 * stub server: its title and Play (Purchase for a pay-per-view movie not bought), like and watch
 * list toggled on the server, and Play opening the player on the movie at its saved position.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private MovieDetailActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
    }

    private void open(int movieId) throws InterruptedException {
        Movie movie = new Gson().fromJson("{\"id\":" + movieId + "}", Movie.class);
        Intent intent = new Intent().putParcelableArrayListExtra("currentMovieList", new ArrayList<>()).putExtra("currentMovie", movie);
        activity = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.currentMovie.getName() != null);
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            SignedIn.idle();
        }
        SignedIn.idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void detailShowsTheTitleAndPlay() throws InterruptedException {
        open(201);

        assertEquals("River Town", ((TextView) view(R.id.text_view_movie_detail_name)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.movie_detail_operation_play).getVisibility());
        assertEquals(View.GONE, view(R.id.movie_detail_operation_purchase).getVisibility());
    }

    @Test
    public void likeAndWatchListToggleOnTheServer() throws InterruptedException {
        open(201);

        view(R.id.movie_detail_operation_like).performClick();
        waitFor(() -> "Like".equals(activity.currentMovie.getLikeStatus()));
        assertEquals("Like", activity.currentMovie.getLikeStatus());

        view(R.id.movie_detail_operation_like).performClick();
        waitFor(() -> "Unlike".equals(activity.currentMovie.getLikeStatus()));
        assertEquals("Unlike", activity.currentMovie.getLikeStatus());

        view(R.id.movie_detail_operation_my_list).performClick();
        waitFor(() -> "Active".equals(activity.currentMovie.getMyListStatus()));
        assertEquals("Active", activity.currentMovie.getMyListStatus());
    }

    @Test
    public void playOpensThePlayerAtTheSavedPosition() throws InterruptedException {
        open(201);
        // What the player posts when it is left at 1:30.
        EventBus.getDefault().postSticky(new ContinueWatchingEvent("movies", 201, 6000000L, 90000L, 0, 0, 0));
        waitFor(() -> Long.valueOf(90000L).equals(activity.currentMovie.getContinueWatching()));

        view(R.id.movie_detail_operation_play).performClick();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertNotNull(player);
        assertEquals("com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity", player.getComponent().getClassName());
        Movie movie = player.getParcelableExtra("currentMovie");
        assertEquals(201, movie.getId());
        assertEquals(Long.valueOf(90000L), movie.getContinueWatching());
    }

    @Test
    public void aPayPerViewMovieNotBoughtOffersPurchase() throws InterruptedException {
        open(202);
        assertEquals(View.GONE, view(R.id.movie_detail_operation_play).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.movie_detail_operation_purchase).getVisibility());

        view(R.id.movie_detail_operation_purchase).performClick();

        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertNotNull(bill);
        assertEquals("com.zalmedex.payment.ui.content.PaymentPPVBillActivity", bill.getComponent().getClassName());
        assertEquals(202, bill.getIntExtra("contentId", 0));
        assertEquals(150, bill.getIntExtra("contentPrice", 0));
    }
}
