package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.AdvanceSeriesSeasonFilterEvent;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesSeasonFilterActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The series detail screen as a click on a series opens it ("currentSeries"), signed in as
 * customer 1001: it loads the series from the stub server and lists the default season's
 * episodes; the season filter opens with the seasons, and a season chosen there (the filter
 * screen posts the choice) replaces the episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private SeriesDetailActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
    }

    private void open(int seriesId) throws InterruptedException {
        Series series = new Gson().fromJson("{\"id\":" + seriesId + "}", Series.class);
        Intent intent = new Intent().putExtra("currentSeries", series);
        activity = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.currentEpisodes.isEmpty(); i++) {
            SignedIn.idle();
        }
        SignedIn.idle();
    }

    @Test
    public void detailListsTheSeasonsAndTheFirstSeasonsEpisodes() throws InterruptedException {
        open(301);

        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Arrival"));
        assertEquals(2, activity.seasonTitles.size());
        assertEquals(2, activity.currentEpisodes.size());
    }

    @Test
    public void choosingAnotherSeasonShowsItsEpisodes() throws InterruptedException {
        open(301);
        activity.findViewById(R.id.container_advance_series_detail_season_filter).performClick();
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertNotNull(filter);
        assertEquals(AdvanceSeriesSeasonFilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(activity.seasonTitles, filter.getStringArrayListExtra("seasonFilterOption"));

        EventBus.getDefault().postSticky(new AdvanceSeriesSeasonFilterEvent(1));
        SignedIn.idle();

        List<String> texts = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Return"));
        assertTrue(texts.toString(), !texts.contains("Arrival"));
    }

    @Test
    public void aSeriesWithOneSeasonHasNoSeasonChoice() throws InterruptedException {
        open(302);
        activity.findViewById(R.id.container_advance_series_detail_season_filter).performClick();

        assertEquals("There are no seasons available right now.", ShadowToast.getTextOfLatestToast());
    }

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
