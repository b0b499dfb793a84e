/*
 * Robolectric tests of SeriesDetailActivity on a landscape television configuration. The detail
 * screen is reached the way a user reaches it, from the legacy home through the Series screen, and
 * every screen that opens is kept in opened so tearDown can destroy it. When the season filter
 * opens on top, the test drives both lifecycles itself, pausing or stopping the detail screen as
 * the system would and then resuming it. Texts, focus, extras and the player's media item are then
 * checked against the stub server's series.
 */
package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesSeasonFilterActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.movie.detail.MovieDetailFragmentTest;
import app.viewmodel.ContinueWatchingViewModel;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The series detail screen as a series of the Series screen opens it, the Series screen opened by
 * the legacy home's Series key, signed in as customer 1001: it loads the series from the stub
 * server and shows its panel with Play in focus and the default season's episodes; a season chosen
 * on the filter screen replaces the episodes, and one of them plays in the series player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SeriesDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Controllers of every screen the tests open, passed to LegacyHome.destroy in tearDown. Later
     * screens are inserted at index 0, so the newest comes first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept so the detail screen's lifecycle can be driven by hand while the filter screen covers
     * it.
     */
    private ActivityController<SeriesDetailActivity> detail;
    private SeriesDetailActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        LegacyHome.destroy(opened);
    }

    /** The detail of the series at that place of the Series screen's row. */
    private void open(int place) throws InterruptedException {
        // Goes from the legacy home to the Series screen and clicks the card at place. The
        // returned controller is built from the intent that click started and is not yet set up.
        detail = LegacyHome.openCard(opened, 3, "series", AdvanceSeriesActivity.class, place, SeriesDetailActivity.class);
        activity = detail.setup().get();
        // Episodes arrive from the server after setup; this idles until they do, for at most 100
        // rounds.
        for (int i = 0; i < 100 && activity.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        // One more idle lets the work posted after the episodes arrived finish, such as focus and
        // the season titles.
        SignedIn.idle();
    }

    @Test
    public void theDetailShowsItsPanelWithPlayAndTheFirstSeasonsEpisodes() throws InterruptedException {
        open(0);

        assertTrue(activity.findViewById(R.id.include_advance_series_detail_content).isShown());
        TextView play = activity.findViewById(R.id.series_detail_operation_play);
        assertEquals("Play", play.getText().toString());
        // Play must hold focus on arrival, so the centre key below presses it.
        assertSame(play, activity.getWindow().getCurrentFocus());
        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Hill Station"));
        assertTrue(texts.toString(), texts.contains("Arrival"));
        // Series 301 has two seasons on the stub server.
        assertEquals(2, activity.seasonTitles.size());

        SignedIn.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent player = SignedIn.awaitStarted(activity);
        assertEquals(SeriesExoPlayerActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void aSeasonChosenOnTheFilterScreenShowsItsEpisodesWhichPlay() throws InterruptedException {
        open(0);
        // Moves focus down through the Like and My list controls to the season filter and presses
        // it.
        SignedIn.focusDownAndPress(activity, R.id.series_detail_operation_like, R.id.series_detail_operation_my_list,
                R.id.container_advance_series_detail_season_filter);
        Intent intent = SignedIn.awaitStarted(activity);
        // The filter screen is built from the intent the detail started, so it receives whatever
        // extras the detail put in.
        ActivityController<AdvanceSeriesSeasonFilterActivity> filter = Robolectric.buildActivity(AdvanceSeriesSeasonFilterActivity.class, intent);
        opened.add(0, filter);
        // As the system does: the screen beneath a full-screen opaque one is stopped, beneath a
        // translucent one only paused.
        boolean translucent = translucent(intent);
        detail.pause();
        if (!translucent) {
            detail.stop();
        }
        // The detail is paused, and stopped if needed, before the filter is set up, which matches
        // the order in which the system switches screens.
        filter.setup();
        SignedIn.idle();

        // The filter opens with the first season focused, and the season below it is the second.
        assertNotNull(AdvanceSeriesFragmentTest.find(filter.get().getWindow().getCurrentFocus(), "Hill Station Season 1"));
        View season2 = filter.get().getWindow().getCurrentFocus().focusSearch(View.FOCUS_DOWN);
        season2.requestFocus();
        assertNotNull(AdvanceSeriesFragmentTest.find(season2, "Hill Station Season 2"));
        SignedIn.press(filter.get(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Pressing a season finishes the filter screen; it is then torn down by hand, since
        // nothing else does that here.
        assertTrue(filter.get().isFinishing());
        filter.pause().stop().destroy();
        // Only a stopped detail screen is restarted, which mirrors the pause-only case above.
        if (!translucent) {
            detail.restart();
        }
        detail.resume();
        SignedIn.idle();

        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Hill Station Season 2"));
        assertTrue(texts.toString(), texts.contains("Return"));
        assertFalse(texts.toString(), texts.contains("Arrival"));

        // After the season change, the first card of the first row is season 2's first episode.
        MovieDetailFragmentTest.card(MovieDetailFragmentTest.rows(activity.getWindow().getDecorView(), new ArrayList<>()).get(0), 0).performClick();
        Intent play = SignedIn.awaitStarted(activity);
        // The player intent carries the chosen season and episode as parcelable extras: season
        // 3012 and episode 30121.
        assertEquals(3012, ((Season) play.getParcelableExtra("currentSeason")).getId());
        assertEquals(30121, ((Episode) play.getParcelableExtra("currentEpisode")).getId());
        ActivityController<SeriesExoPlayerActivity> player = Robolectric.buildActivity(SeriesExoPlayerActivity.class, play);
        opened.add(0, player);
        player.setup();
        // The activity's player field is null until the player is created, and the media item
        // arrives after the stream is fetched, so both are polled.
        for (int i = 0; i < 100 && (player.get().player == null || player.get().player.getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }
        MediaItem item = player.get().player.getCurrentMediaItem();
        assertTrue(item.localConfiguration.uri.toString(), item.localConfiguration.uri.toString().contains("episodes/30121/"));
    }

    @Test
    public void aSeriesLeftInItsSecondSeasonOpensOnThatSeasonByName() throws InterruptedException {
        // Where the profile last left the series: the second season's episode.
        ContinueWatchingViewModel watched = KoinJavaComponent.get(ContinueWatchingViewModel.class);
        // Saved through the view model before the screen opens, so the detail's load finds the
        // series left in its second season.
        watched.loadContinueWatching(new ContinueWatchingDataRequest("series", 30121, 1550000L, 60000L, 301, 3012, 0));
        SignedIn.await(watched.continueWatchingResult);
        open(0);

        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Return"));
        assertTrue(texts.toString(), texts.contains("Hill Station Season 2"));
    }

    @Test
    public void aSeriesWithOneSeasonHasNoSeasonChoice() throws InterruptedException {
        // The second series on the stub server has a single season.
        open(1);
        SignedIn.focusDownAndPress(activity, R.id.series_detail_operation_like, R.id.series_detail_operation_my_list,
                R.id.container_advance_series_detail_season_filter);

        assertEquals("There are no seasons available right now.", ShadowToast.getTextOfLatestToast());
    }

    /** Whether the theme that the manifest declares for the started screen is translucent. */
    private boolean translucent(Intent intent) {
        // Reads the started screen's theme from its manifest entry and looks up
        // windowIsTranslucent, which defaults to false when the theme does not set it. An
        // undeclared screen turns NameNotFoundException into an AssertionError that fails the
        // test.
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            TypedArray theme = activity.getApplication().obtainStyledAttributes(info.getThemeResource(), new int[] {android.R.attr.windowIsTranslucent});
            boolean translucent = theme.getBoolean(0, false);
            // The TypedArray is recycled after its value is read.
            theme.recycle();
            return translucent;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Collects, parent before children, the text of every TextView that is shown, into the given
     * list, and returns that list so callers can pass a fresh one inline. Groups are always
     * searched, but isShown is false under a hidden parent, so hidden texts are left out.
     */
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
