/*
 * Builds a Leanback browse screen with one horizontal row per movie category. The categories come
 * from a "categoryList" parcelable list in the fragment arguments. onCreate turns each category
 * into a ListRow of movie cards, with a header only when the category has a name, and wires the
 * selection and click listeners. onViewCreated then adjusts scrolling and focus on the vertical
 * grid. The arguments must be set before the fragment is created; MovieResponseHandler does this.
 */
package app.movie.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridView;

import listeners.ItemListener;
import app.ui.recycler.BaseBrowseFragmentCompat;
import util.Checks;
import util.CursorUtil;
import app.tv.presenter2.CardPresenterSelector;

import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MovieCategoryFragment extends BaseBrowseFragmentCompat {
    /**
     * Fixed at 0; MovieResponseHandler reads it just before it builds this fragment.
     */
    public static final int START_POSITION;

    /**
     * Holds one ListRow per category in argument order; it stays null until onCreate assigns it.
     */
    public ArrayObjectAdapter rowsAdapter;

    /**
     * Passed to ListRowPresenter as its focus zoom factor and set to 3 for every instance.
     */
    public final int zoomFactor;

    static {
        START_POSITION = 0;
    }

    public MovieCategoryFragment() {
        zoomFactor = 3;
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no bundle was set, and checkNotNull throws when the bundle
        // has no "categoryList" entry, so the fragment cannot start without both.
        List categoryList = requireArguments().getParcelableArrayList("categoryList");
        Checks.checkNotNull(categoryList);
        MovieCategoryFragment movieCategoryFragment = this;
        ListRowPresenter selector = new ListRowPresenter(movieCategoryFragment.zoomFactor);
        movieCategoryFragment.rowsAdapter = new ArrayObjectAdapter(selector);
        setAdapter(movieCategoryFragment.rowsAdapter);
        FragmentActivity context = requireActivity();
        Iterator iterator = categoryList.iterator();
        while (iterator.hasNext()) {
            MovieCategory category = (MovieCategory) iterator.next();
            ArrayObjectAdapter rows = movieCategoryFragment.rowsAdapter;
            Checks.checkNotNull(rows);
            // Each category gets its own card adapter built from CardPresenterSelector(context,
            // 1), so rows never share an item list.
            ArrayObjectAdapter movieCategoryAdapter = new ArrayObjectAdapter(new CardPresenterSelector(context, 1));
            List<Movie> movie = category.getMovie();
            // Cards keep the order of the category's movie list; an empty list gives an empty row
            // here, though the response handler drops such categories before they arrive.
            for (Movie movieObj : movie) {
                movieCategoryAdapter.add(movieObj);
            }
            String categoryName = category.getCategoryName();
            // rows without a category name get no header
            boolean noHeader = categoryName == null || categoryName.length() == 0;
            // Example: a category named "Drama" gets a HeaderItem titled Drama, while one whose
            // name is null or "" is added as a bare ListRow.
            rows.add(noHeader ? new ListRow(movieCategoryAdapter) : new ListRow(new HeaderItem(category.getCategoryName()), movieCategoryAdapter));
        }
        // Row 0 is selected only after all rows are in the adapter.
        movieCategoryFragment.setSelectedPosition(0, true);
        // Selection events use ItemListener(3) and clicks use ItemListener(1), so each listener
        // instance handles a single event type.
        movieCategoryFragment.setOnItemViewSelectedListener(new ItemListener(3));
        movieCategoryFragment.setOnItemViewClickedListener(new ItemListener(1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The grid exists only after super.onViewCreated, so both CursorUtil calls must come after
        // it; each call fetches the grid again and null-checks it.
        VerticalGridView gridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(gridView, "verticalGridView");
        CursorUtil.setScrollEnabled(gridView, false, false);
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.setFocusEnabled(verticalGridView, true, false);
    }
}
