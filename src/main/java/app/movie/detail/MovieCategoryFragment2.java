/*
 * A Leanback rows fragment that shows one horizontal row per MovieCategory in the "categoryList"
 * argument. Each row holds that category's movies, drawn by MovieCardPresenter under a header with
 * the category name. onCreate builds the adapters and selects row 0. It also installs
 * RowItemListener instances for clicks and selection, and posts a DispatchRunnable to the main
 * thread 300 ms later. onViewCreated then keeps the root view and sets the grid's window and item
 * alignment through CursorUtil.
 */
package app.movie.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import app.livetv.advance.DispatchRunnable;
import app.tv.presenter.MovieCardPresenter;

import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;

import androidx.leanback.app.RowsSupportFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.RowItemListener;

import we.j_2;

import util.CursorUtil;

public final class MovieCategoryFragment2 extends RowsSupportFragment {
    /**
     * Passed to the ListRowPresenter constructor as its focus zoom factor.
     */
    public final int zoomFactor = 3;

    /**
     * Holds one ListRow per category; assigned in onCreate before any row is added.
     */
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;

    /**
     * Set in onViewCreated; null until then.
     */
    public View rootView;

    public MovieCategoryFragment2() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        Bundle arguments = this.requireArguments();
        List<MovieCategory> dataList = arguments.getParcelableArrayList("categoryList");
        j_2.p(dataList);



        ListRowPresenter presenterSelector = new ListRowPresenter(zoomFactor);

        androidx.leanback.widget.ArrayObjectAdapter arrayObjectAdapter = new androidx.leanback.widget.ArrayObjectAdapter(presenterSelector);
        this.rowsAdapter = arrayObjectAdapter;
        // The adapter is attached before rows are added, so each added row goes into the adapter
        // the fragment already shows.
        setAdapter(arrayObjectAdapter);

        FragmentActivity activity = requireActivity();

        // Each category becomes one row, in list order; an empty list yields no rows.
        Iterator<MovieCategory> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            MovieCategory data = iterator.next();

            androidx.leanback.widget.ArrayObjectAdapter arrayObjectAdapter2 = rowsAdapter;
            j_2.p(arrayObjectAdapter2);


            MovieCardPresenter presenter = new MovieCardPresenter(activity);
            androidx.leanback.widget.ArrayObjectAdapter arrayObjectAdapter3 = new androidx.leanback.widget.ArrayObjectAdapter(presenter);

            // getMovie() must return a non-null list; an empty one gives a row with a header and
            // no cards.
            List<Movie> movieDataList = data.getMovie();
            Iterator<Movie> iterator2 = movieDataList.iterator();
            while(iterator2.hasNext()){
                Movie item = iterator2.next();
                arrayObjectAdapter3.add(item);
            }



            HeaderItem header = new HeaderItem(data.getCategoryName());

            ListRow listRow = new ListRow(header, arrayObjectAdapter3);
            arrayObjectAdapter2.add(listRow);

        }

        // Selects row defaultIndex (0) and its item.
        int selectedPosition = defaultIndex;
        boolean selectItem = true;
        this.setSelectedPosition(selectedPosition, selectItem);

        // Clicks and selections both use RowItemListener, told apart by the int passed: 2 for
        // clicks, defaultIndex 0 for selection.
        RowItemListener offset = new RowItemListener(2);
        this.setOnItemViewClickedListener(offset);


        RowItemListener offset2 = new RowItemListener(defaultIndex);
        this.setOnItemViewSelectedListener(offset2);

        final int duration = 300;
        // The runnable is posted to the main looper with a reference to this fragment and runs 300
        // ms after onCreate posts it.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, this), (long)duration);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.s(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;

        // Runs after super.onViewCreated, so the vertical grid exists when CursorUtil adjusts it.
        VerticalGridView gridView = getVerticalGridView();
        j_2.r(gridView, "verticalGridView");
        boolean verticalCenterAligned = false;
        boolean center = false;
        CursorUtil.setWindowAlignment(gridView, verticalCenterAligned, center);


        VerticalGridView gridView2 = getVerticalGridView();
        j_2.r(gridView2, "verticalGridView");
        boolean vertical = true;
        boolean topAligned = false;
        CursorUtil.setItemAlignment(gridView2, vertical, topAligned);
    }

    /**
     * Row index selected in onCreate, also passed to the selection listener.
     */
    public static final int defaultIndex = 0;
}
