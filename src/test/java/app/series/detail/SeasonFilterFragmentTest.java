package app.series.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalmedex.viatv.iptv.data.event.AdvanceSeriesSeasonFilterEvent;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesSeasonFilterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * The season filter screen as the series detail opens it: it lists the seasons, and clicking one
 * sends its position back to the detail screen and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonFilterFragmentTest {
    @Test
    public void clickingASeasonSendsItsPositionBack() throws InterruptedException {
        Intent intent = new Intent()
                .putStringArrayListExtra("seasonFilterOption", new ArrayList<>(Arrays.asList("Season 1", "Season 2")))
                .putExtra("selectedSeasonPosition", 0);
        AdvanceSeriesSeasonFilterActivity activity = Robolectric.buildActivity(AdvanceSeriesSeasonFilterActivity.class, intent).setup().get();
        SignedIn.idle();
        List<String> texts = SeriesDetailActivityTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Season 1"));

        View card = AdvanceSeriesFragmentTest.find(activity.getWindow().getDecorView(), "Season 2");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        // Other tests' screens (e.g. a SeriesDetailActivity) may still be registered on the shared
        // bus and consume the sticky event, so the event is caught as it is posted.
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            card.performClick();
        } finally {
            EventBus.getDefault().unregister(catcher);
        }

        AdvanceSeriesSeasonFilterEvent chosen = catcher.event;
        assertNotNull(chosen);
        assertEquals(1, chosen.getPosition());
        assertTrue(activity.isFinishing());
    }

    public static class Catcher {
        AdvanceSeriesSeasonFilterEvent event;

        @Subscribe
        public void onEvent(AdvanceSeriesSeasonFilterEvent event) {
            this.event = event;
        }
    }
}
