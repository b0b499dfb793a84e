/*
 * Checks AdvanceMovieActivity signed in as 1001: the stub's categories appear as leanback rows,
 * the first movie fills the side panel, and clicking a card starts MovieDetailActivity. setUp
 * idles until at least two HorizontalGridView rows exist in the view tree. The static helpers walk
 * that tree: rows collects the grids, texts collects the shown text, and card finds the clickable
 * view inside a row's child.
 */
package app.movie.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.AdvanceMovieActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The movies screen as the dashboard's Movies menu opens it (AdvanceMovieActivity), signed in as
 * customer 1001: the stub server's categories show as rows, the selected movie fills the side
 * panel, and clicking a movie opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private AdvanceMovieActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        SignedIn.as1001(stub.server);
        activity = Robolectric.buildActivity(AdvanceMovieActivity.class).setup().get();
        // Gives up after 100 passes, and later asserts then report the missing rows.
        for (int i = 0; i < 100 && rows(activity.getWindow().getDecorView(), new ArrayList<>()).size() < 2; i++) {
            SignedIn.idle();
        }
    }

    @Test
    public void categoriesShowAsRowsAndTheSelectedMovieFillsThePanel() {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Drama"));
        assertTrue(texts.toString(), texts.contains("Comedy"));
        List<HorizontalGridView> rows = rows(root, new ArrayList<>());
        // Drama holds two movies and Comedy one, in that row order.
        assertEquals(2, rows.get(0).getAdapter().getItemCount());
        assertEquals(1, rows.get(1).getAdapter().getItemCount());

        View panel = root.findViewById(R.id.include_advance_movie_content);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel shows the first movie of the first row, because it is selected on start.
        assertEquals("River Town", ((TextView) panel.findViewById(R.id.text_view_movie_detail_name)).getText().toString());
    }

    @Test
    public void clickingAMovieOpensItsDetail() throws InterruptedException {
        // Row 0, position 0 is River Town, which has id 201 in the intent checked below.
        card(rows(activity.getWindow().getDecorView(), new ArrayList<>()).get(0), 0).performClick();
        SignedIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, ((Movie) next.getParcelableExtra("currentMovie")).getId());
    }

    /** The card at position in a row: leanback wraps each card view in its shadow overlay. */
    public static View card(HorizontalGridView row, int position) {
        View view = row.getChildAt(position);
        while (!view.hasOnClickListeners()) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    /**
     * Does not search inside a found grid, so nested grids are not collected. into is returned to
     * allow chained calls.
     */
    public static List<HorizontalGridView> rows(View view, List<HorizontalGridView> into) {
        if (view instanceof HorizontalGridView) {
            into.add((HorizontalGridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Collects only TextViews that are shown, depth-first, in view-tree order.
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
