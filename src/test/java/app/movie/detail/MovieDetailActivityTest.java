/*
 * Drives MovieDetailActivity on a TV-sized landscape configuration, reached through LegacyHome
 * from the legacy home to the Movies screen and on to a chosen card, signed in as 1001. open waits
 * until the movie's name arrives from the server. The tests press keys or move focus with SignedIn
 * helpers and then poll with waitFor until currentMovie shows the server's answer. Every
 * controller goes into opened so tearDown can destroy it. The shared background-images holder is
 * released after each test.
 */
package app.movie.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalmedex.payment.databinding.ActivityPaymentPpvBillBinding;
import com.zalmedex.payment.ui.content.PaymentPPVBillActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.AdvanceMovieActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.util.GsonBackgroundImagesHolder;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The movie detail screen as a movie of the Movies screen opens it, the Movies screen opened by the
 * legacy home's Movies key, signed in as customer 1001 against the stub server: its panel shows
 * with Play (Purchase for a pay-per-view movie not bought) in focus, and the remote's keys play the
 * movie at its saved position, open the bill, and toggle like and watch list on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class MovieDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Holds every controller the test creates, including the bill added at the front, so
     * LegacyHome.destroy can take them down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MovieDetailActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        LegacyHome.destroy(opened);
        // The holder is a static singleton and would otherwise carry images into the next test.
        GsonBackgroundImagesHolder.instance.release();
    }

    /** The detail of the movie at that place of the Movies screen's first row. */
    private void open(int place) throws InterruptedException {
        // place selects the card in the Movies screen's first row; 0 is River Town and 1 is the
        // pay-per-view Night Train.
        activity = LegacyHome.openCard(opened, 2, "movies", AdvanceMovieActivity.class, place, MovieDetailActivity.class).setup().get();
        waitFor(() -> activity.currentMovie.getName() != null);
    }

    /**
     * Idles for up to 100 passes until done holds and then idles once more, so work posted by the
     * final change also runs. It never fails on its own; the asserts that follow do.
     */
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
    public void theDetailShowsItsPanelAndPlayResumesTheMovieAtTheSavedPosition() throws InterruptedException {
        open(0);
        assertTrue(view(R.id.include_advance_movie_detail_content).isShown());
        assertEquals("River Town", ((TextView) view(R.id.text_view_movie_detail_name)).getText().toString());
        assertEquals("Play", ((TextView) view(R.id.movie_detail_operation_play)).getText().toString());
        assertSame(view(R.id.movie_detail_operation_play), activity.getWindow().getCurrentFocus());
        assertFalse(view(R.id.movie_detail_operation_purchase).isShown());
        // What the player posts when it is left at 1:30.
        EventBus.getDefault().postSticky(new ContinueWatchingEvent("movies", 201, 6000000L, 90000L, 0, 0, 0));
        // The sticky event is applied asynchronously, so the test waits until currentMovie carries
        // 90000 ms.
        waitFor(() -> Long.valueOf(90000L).equals(activity.currentMovie.getContinueWatching()));

        // The center key clicks the focused view, which is Play here.
        SignedIn.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertNotNull(player);
        // The player is compared by class name, so that class does not need to be referenced here.
        assertEquals("com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity", player.getComponent().getClassName());
        Movie movie = player.getParcelableExtra("currentMovie");
        assertEquals(201, movie.getId());
        // The resume position travels inside the parceled movie, not as a separate extra.
        assertEquals(Long.valueOf(90000L), movie.getContinueWatching());
    }

    @Test
    public void likeAndMyListFromTheRemoteAreStoredOnTheServer() throws InterruptedException {
        open(0);

        SignedIn.focusDownAndPress(activity, R.id.movie_detail_operation_like);
        waitFor(() -> "Like".equals(activity.currentMovie.getLikeStatus()));
        assertEquals("Like", activity.currentMovie.getLikeStatus());

        // The detail, reloaded from the server, puts the focus back on Play.
        assertSame(view(R.id.movie_detail_operation_play), activity.getWindow().getCurrentFocus());
        // A second press on Like toggles the status back to "Unlike" on the server.
        SignedIn.focusDownAndPress(activity, R.id.movie_detail_operation_like);
        waitFor(() -> "Unlike".equals(activity.currentMovie.getLikeStatus()));
        assertEquals("Unlike", activity.currentMovie.getLikeStatus());

        // Both ids are given, and My List is the one pressed in the end.
        SignedIn.focusDownAndPress(activity, R.id.movie_detail_operation_like, R.id.movie_detail_operation_my_list);
        waitFor(() -> "Active".equals(activity.currentMovie.getMyListStatus()));
        assertEquals("Active", activity.currentMovie.getMyListStatus());
    }

    @Test
    public void purchaseOfAPayPerViewMovieNotBoughtOpensItsBill() throws InterruptedException {
        open(1);
        // For a pay-per-view movie not bought, Play is hidden and Purchase takes the focus.
        assertFalse(view(R.id.movie_detail_operation_play).isShown());
        assertEquals("Purchase", ((TextView) view(R.id.movie_detail_operation_purchase)).getText().toString());
        assertSame(view(R.id.movie_detail_operation_purchase), activity.getWindow().getCurrentFocus());

        SignedIn.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("the bill is asked for the signed-in customer", "1001", intent.getStringExtra("userName"));
        ActivityController<PaymentPPVBillActivity> bill = Robolectric.buildActivity(PaymentPPVBillActivity.class, intent);
        // The bill is built by hand from the captured intent and registered so tearDown destroys
        // it too.
        opened.add(0, bill);
        ActivityPaymentPpvBillBinding views = bill.setup().get().getBinding();
        // The container becomes visible only after the bill's data has loaded from the stub.
        waitFor(() -> views.containerPaymentPpvBill.getVisibility() == View.VISIBLE);
        assertEquals("Pay Rs 150 to watch this movie.", views.textViewPaymentPpvTitle.getText().toString());
        assertEquals("Night Train", views.includePaymentPpvContentDetail.textViewContentDetailName.getText().toString());
    }
}
