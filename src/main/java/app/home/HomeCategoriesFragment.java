/*
 * Shows a list of home categories as browse rows: onCreate reads the "categoryList" argument,
 * turns each category into one ListRow of its Home items and attaches click and selection
 * listeners, and onViewCreated then styles the vertical grid. One row is added per category in
 * list order, and the selection listener is handed the same list, so row position N matches list
 * index N.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridView;

import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.HomeCategory;

import app.ui.recycler.BaseBrowseFragmentCompat;

import app.tv.presenter.HomeTypedCardPresenter;

import listener.ItemClickListener;

import util.CursorUtil;

import util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeCategoriesFragment extends BaseBrowseFragmentCompat {
    public static final int INITIAL_ROW = 0;
    public ArrayObjectAdapter rowsAdapter;
    /**
     * ListRowPresenter takes this value as its focus zoom factor.
     */
    public final int numColumns = 3;

    public HomeCategoriesFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was started without arguments; each element must
        // be a HomeCategory, since the loop casts it.
        ArrayList parcelableArrayList = requireArguments().getParcelableArrayList("categoryList");
        Checks.checkNotNull(parcelableArrayList);
        ListRowPresenter cardPresenter = new ListRowPresenter(this.numColumns);
        ArrayObjectAdapter newRowsAdapter = new ArrayObjectAdapter(cardPresenter);
        this.rowsAdapter = newRowsAdapter;
        // The adapter is attached before any rows are added, so rows added in the loop show up
        // through it.
        setAdapter(newRowsAdapter);
        FragmentActivity activity = requireActivity();
        Iterator it = parcelableArrayList.iterator();
        while (it.hasNext()) {
            HomeCategory homeCategory = (HomeCategory) it.next();
            ArrayObjectAdapter adapter = this.rowsAdapter;
            Checks.checkNotNull(adapter);
            // Each category gets its own card presenter and row adapter; a category with no Home
            // items still yields an empty row.
            HomeTypedCardPresenter presenter = new HomeTypedCardPresenter(activity, 0);
            ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(presenter);
            for (Home home : homeCategory.getHome()) {
                rowAdapter.add(home);
            }
            // For example, a name of "Movies" gives a row headed "Movies", while a null or empty
            // name gives ListRow(rowAdapter) with no header.
            String categoryName = homeCategory.getCategoryName();
            // Rows without a category name get no header
            adapter.add(!(categoryName == null || categoryName.length() == 0) ? new ListRow(new HeaderItem(homeCategory.getCategoryName()), rowAdapter) : new ListRow(rowAdapter));
        }
        // Moves the selection to the first row, with smooth scrolling as the true flag asks.
        setSelectedPosition(0, true);
        setOnItemViewClickedListener(new ItemClickListener(1));
        setOnItemViewSelectedListener(new HomeItemSelectedListener(this, parcelableArrayList));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // Grid styling runs after super.onViewCreated so the base class has finished its own view
        // setup first.
        super.onViewCreated(view, bundle);
        VerticalGridView verticalGridView = this.verticalGridView;
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.applyGridStyle(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = this.verticalGridView;
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.applyGridBehavior(verticalGridView2, true, false);
    }
}
