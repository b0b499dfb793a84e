/*
 * Shows series grouped by category as leanback rows, one row of cards for each SeriesCategory in
 * the "categoryList" argument. onCreate builds the rows adapter and gives each row a header only
 * when its category name is non-empty. It then selects the first row and attaches separate
 * ItemListener instances for selection and clicks. onViewCreated applies the same CursorUtil grid
 * and scroll settings that the episode list uses.
 */
package app.series.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridView;

import app.ui.recycler.BaseBrowseFragmentCompat;

import app.tv.presenter2.CardPresenterSelector;
import util.Checks;
import util.CursorUtil;
import listeners.ItemListener;

import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.response.SeriesCategory;

import java.util.ArrayList;
import java.util.Iterator;

public final class SeriesCategoryFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Outer adapter holding one ListRow per category, in the same order as the argument list.
     */
    public ArrayObjectAdapter rowsAdapter;

    public final int zoomFactor = 3;

    public SeriesCategoryFragment() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set, and a missing list fails the check that
        // follows.
        ArrayList categoryList = requireArguments().getParcelableArrayList("categoryList");
        Checks.checkNotNull(categoryList);
        ListRowPresenter listRowPresenter = new ListRowPresenter(this.zoomFactor);
        ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(listRowPresenter);
        this.rowsAdapter = arrayObjectAdapter;
        setAdapter(arrayObjectAdapter);
        FragmentActivity requireActivity = requireActivity();
        Iterator categoryIterator = categoryList.iterator();
        while (categoryIterator.hasNext()) {
            // Each element has to be a SeriesCategory, or the cast throws.
            SeriesCategory seriesCategory = (SeriesCategory) categoryIterator.next();
            ArrayObjectAdapter rows = this.rowsAdapter;
            Checks.checkNotNull(rows);
            boolean noHeader = false;
            // A new presenter selector and card adapter are made for each category, so rows never
            // share an adapter. The 2 is passed to CardPresenterSelector as given.
            CardPresenterSelector cardPresenter = new CardPresenterSelector(requireActivity, 2);
            ArrayObjectAdapter seriesAdapter = new ArrayObjectAdapter(cardPresenter);
            // getSeries is iterated without a null check, so a category with a null series list
            // throws here. SeriesObserver drops such categories before building this fragment's
            // arguments.
            Iterator seriesIterator = seriesCategory.getSeries().iterator();
            while (seriesIterator.hasNext()) {
                seriesAdapter.add((Series) seriesIterator.next());
            }
            String categoryName = seriesCategory.getCategoryName();
            // Worked example: a name of null or "" gives a headerless ListRow, while "Action"
            // gives a row headed "Action".
            if (categoryName == null || categoryName.length() == 0) {
                noHeader = true;
            }
            if (noHeader) {
                rows.add(new ListRow(seriesAdapter));
            } else {
                rows.add(new ListRow(new HeaderItem(seriesCategory.getCategoryName()), seriesAdapter));
            }
        }
        // Position 0 is the first category row. With an empty list, no rows exist to select.
        setSelectedPosition(0, true);
        // Selection and clicks go to two separate ItemListener instances, with codes 4 and 3.
        setOnItemViewSelectedListener(new ItemListener(4));
        setOnItemViewClickedListener(new ItemListener(3));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getVerticalGridView is only available once super.onViewCreated has built the view, so
        // these settings cannot move earlier.
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.applyGridConfig(verticalGridView, false, false);
        VerticalGridView gridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(gridView, "verticalGridView");
        CursorUtil.applyScrollConfig(gridView, true, false);
    }
}
