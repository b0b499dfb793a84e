/*
 * Robolectric tests of AdvanceSeriesActivity, signed in as customer 1001 against the stub server.
 * setUp builds the screen and idles until its first row exists. The tests then read the visible
 * texts and the first row's adapter, and click the first card to check the detail intent it
 * starts. find is a view-tree search that other tests in this package also use.
 */
package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.movie.detail.MovieDetailFragmentTest;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The series screen as the dashboard's Series menu opens it (AdvanceSeriesActivity), signed in as
 * customer 1001: the stub server's series show in their category row, and clicking one opens its
 * detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSeriesFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private AdvanceSeriesActivity activity;

    /**
     * Signing in must come before the activity is built, because the screen starts loading from
     * the server as soon as it is set up.
     */
    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        activity = Robolectric.buildActivity(AdvanceSeriesActivity.class).setup().get();
        // Idles up to 100 times until MovieDetailFragmentTest.rows collects at least one row, so
        // every test starts with the category row loaded.
        for (int i = 0; i < 100 && MovieDetailFragmentTest.rows(activity.getWindow().getDecorView(), new ArrayList<>()).isEmpty(); i++) {
            SignedIn.idle();
        }
    }

    @Test
    public void seriesShowInTheirCategoryRow() {
        List<String> texts = SeriesDetailActivityTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Popular Series"));
        // The first row's adapter holds the stub server's two series.
        assertEquals(2, MovieDetailFragmentTest.rows(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).getAdapter().getItemCount());
        // The first series is selected: the side panel shows it.
        assertTrue(texts.toString(), texts.contains("Hill Station"));
    }

    @Test
    public void clickingASeriesOpensItsDetail() throws InterruptedException {
        // Clicks the first card of the first row, which holds the series with id 301.
        MovieDetailFragmentTest.card(MovieDetailFragmentTest.rows(activity.getWindow().getDecorView(), new ArrayList<>()).get(0), 0).performClick();
        SignedIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SeriesDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the series as the parcelable extra "currentSeries".
        assertEquals(301, ((Series) next.getParcelableExtra("currentSeries")).getId());
    }

    /**
     * Depth-first, parent before children, returns the first TextView whose text equals the given
     * string, or null. Unlike texts, it ignores visibility, and contentEquals compares the
     * CharSequence text, spans included, by characters.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
