/*
 * Checks HomeCategoriesFragment, built from two categories parsed from JSON and passed in its
 * arguments under "categoryList". The test registers itself on the default EventBus and records
 * every OnFocusHomeItemEvent in order, so each check reads the latest event. After the rows are
 * checked, selection moves to row 1, and the last event must describe that row's card with no
 * highlights.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.OnFocusHomeItemEvent;
import com.zalmedex.viatv.iptv.data.response.HomeCategory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home rows of the advance dashboard: one row per category (header = the category's title),
 * and moving the focus over the cards posts the focused card, with the first row's highlights
 * only while the focus is in the first row.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoriesFragmentTest {
    /**
     * Events are kept in the order they are posted; only the last one reflects the current focus.
     */
    private final List<OnFocusHomeItemEvent> focused = new ArrayList<>();
    private FragmentActivity activity;
    private HomeCategoriesFragment fragment;

    @Subscribe
    public void onFocus(OnFocusHomeItemEvent event) {
        focused.add(event);
    }

    @Before
    public void setUp() {
        // Registration happens before the fragment is added, so the event for the first card's
        // initial focus is caught.
        EventBus.getDefault().register(this);
        Gson gson = new Gson();
        ArrayList<HomeCategory> categories = new ArrayList<>();
        // Featured holds one "highlights" card and one "movies" card, which is why the first event
        // carries exactly one highlight.
        categories.add(gson.fromJson("{\"title\":\"Featured\",\"data\":["
                + "{\"id\":1,\"name\":\"Sea Days\",\"type\":\"highlights\",\"cover_image_small\":\"\",\"small_cover_banner\":\"\"},"
                + "{\"id\":2,\"name\":\"River Run\",\"type\":\"movies\",\"cover_image_small\":\"\",\"small_cover_banner\":\"\"}]}", HomeCategory.class));
        categories.add(gson.fromJson("{\"title\":\"Series\",\"data\":["
                + "{\"id\":3,\"name\":\"Harbour Lights\",\"type\":\"series\",\"cover_image_small\":\"\",\"small_cover_banner\":\"\"}]}", HomeCategory.class));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.ThemeOverlay_ViaTV_Material);
        fragment = new HomeCategoriesFragment();
        Bundle args = new Bundle();
        // The fragment reads its categories from this argument key.
        args.putParcelableArrayList("categoryList", categories);
        fragment.setArguments(args);
        // commitNow and then idling the main looper build the rows and post the first focus event
        // before any test runs.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // The default EventBus is shared by the whole process, so staying registered would leak
        // events into other tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void showsOneRowPerCategoryAndPostsTheFocusedCard() {
        assertEquals(2, fragment.rowsAdapter.size());
        assertEquals("Featured", ((ListRow) fragment.rowsAdapter.get(0)).getHeaderItem().getName());
        assertEquals("Series", ((ListRow) fragment.rowsAdapter.get(1)).getHeaderItem().getName());

        // The first card of the first row has the focus: it is posted with the row's highlights.
        OnFocusHomeItemEvent first = focused.get(focused.size() - 1);
        assertEquals("Sea Days", first.getHome().getName());
        assertTrue(first.isFirstRow());
        assertEquals(1, first.getHomeList().size());
        assertEquals("highlights", first.getHomeList().get(0).getType());

        // The focus moves down to the second row (Robolectric's unsized grid takes no D-pad keys, so
        // the row is selected as the grid does on DPAD_DOWN).
        fragment.setSelectedPosition(1, false);
        ShadowLooper.idleMainLooper();

        OnFocusHomeItemEvent second = focused.get(focused.size() - 1);
        assertEquals("Harbour Lights", second.getHome().getName());
        assertFalse(second.isFirstRow());
        // Series is not the first row, so no highlights are attached even though Featured has one.
        assertTrue(second.getHomeList().isEmpty());
    }
}
