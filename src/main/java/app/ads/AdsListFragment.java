/*
 * Shows the ads passed in the fragment arguments as a single Leanback row. onCreate reads the list
 * under "adsList", builds an outer rows adapter with one ListRow whose inner adapter holds each ad
 * through AdsPresenter, and selects the first row. It then wires the click listener and the
 * selection listener, both given the same list. onViewCreated then adjusts the vertical grid
 * through CursorUtil once the base class has built the view.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.VerticalGridView;

import app.tv.presenter.AdsPresenter;
import app.ui.callback.DispatchingCallback;
import app.ui.recycler.BaseBrowseFragmentCompat;

import com.zalmedex.viatv.iptv.data.response.Ads;

import util.CursorUtil;

import java.util.ArrayList;

import util.Checks;

public final class AdsListFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_INDEX = 0;
    public final int columns = 3;
    /**
     * Outer rows adapter; null until onCreate assigns it.
     */
    public ArrayObjectAdapter adapter;

    public AdsListFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no argument bundle; a missing "adsList" key
        // gives null, which the check below rejects.
        ArrayList<Ads> ads = requireArguments().getParcelableArrayList("adsList");
        Checks.checkNotNull(ads);
        ListRowPresenter gridPresenter = new ListRowPresenter(this.columns);
        this.adapter = new ArrayObjectAdapter(gridPresenter);
        setAdapter(adapter);
        FragmentActivity activity = requireActivity();
        ArrayObjectAdapter rowsAdapter = this.adapter;
        Checks.checkNotNull(rowsAdapter);
        AdsPresenter adsPresenter = new AdsPresenter(activity);
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(adsPresenter);
        // Ads are added in list order; an empty list still yields one empty row.
        for (Ads ads2 : ads) {
            rowAdapter.add(ads2);
        }
        rowsAdapter.add(new ListRow(rowAdapter));
        // Selects row 0 with smooth scrolling.
        setSelectedPosition(0, true);
        // The click listener gets this fragment and the same list the row was built from.
        setOnItemViewClickedListener(new AdsClickListener(this, ads));
        setOnItemViewSelectedListener(new DispatchingCallback(0, ads));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read after super.onViewCreated, so the base class has set up the view before the grid is
        // configured.
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.configureGrid(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.configureGridEdges(verticalGridView2, true, false);
    }
}
