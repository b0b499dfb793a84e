package app.movie.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.j0_2;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.v0_2;

import app.livetv.advance.DispatchRunnable;
import app.tv.presenter.MovieCardPresenter;

import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;

import app.ui.recycler.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.RowItemListener;

import we.j_2;

import widgets.CursorUtil;

public final class MovieCategoryFragment2 extends d_2 {
    public final int columnCount = 3;

    public androidx.leanback.widget.a_2 rowsAdapter;

    public View rootView;

    public MovieCategoryFragment2() {
        new ArrayList<>();
    }

    @Override
    public final void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        Bundle arguments = this.d0();
        List<MovieCategory> dataList = arguments.getParcelableArrayList("categoryList");
        j_2.p(dataList);



        int columns = columnCount;

        v0_2 presenterSelector = new v0_2(columns);

        androidx.leanback.widget.a_2 arrayObjectAdapter = new androidx.leanback.widget.a_2(presenterSelector);
        this.rowsAdapter = arrayObjectAdapter;
        n0(arrayObjectAdapter);

        FragmentActivity activity = c0();

        Iterator<MovieCategory> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            MovieCategory data = iterator.next();

            androidx.leanback.widget.a_2 arrayObjectAdapter2 = rowsAdapter;
            j_2.p(arrayObjectAdapter2);


            MovieCardPresenter presenter = new MovieCardPresenter(activity);
            androidx.leanback.widget.a_2 arrayObjectAdapter3 = new androidx.leanback.widget.a_2(presenter);

            List<Movie> movieDataList = data.getMovie();
            Iterator<Movie> iterator2 = movieDataList.iterator();
            while(iterator2.hasNext()){
                Movie item = iterator2.next();
                arrayObjectAdapter3.a(item);
            }



            j0_2 header = new j0_2(data.getCategoryName());

            s0_2 listRow = new s0_2(header, arrayObjectAdapter3);
            arrayObjectAdapter2.a(listRow);

        }

        int selectedPosition = defaultIndex;
        boolean selectItem = true;
        this.p0(selectedPosition, selectItem);

        RowItemListener offset = new RowItemListener(2);
        this.r0(offset);


        RowItemListener offset2 = new RowItemListener(defaultIndex);
        this.s0(offset2);

        final int duration = 300;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, this), (long)duration);
    }

    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        j_2.s(view, "view");
        super.Z(view, savedInstanceState);
        this.rootView = view;

        VerticalGridView gridView = this.k0;
        j_2.r(gridView, "verticalGridView");
        boolean verticalCenterAligned = false;
        boolean center = false;
        CursorUtil.setWindowAlignment(gridView, verticalCenterAligned, center);


        VerticalGridView gridView2 = this.k0;
        j_2.r(gridView2, "verticalGridView");
        boolean vertical = true;
        boolean topAligned = false;
        CursorUtil.setItemAlignment(gridView2, vertical, topAligned);
    }

    public static final int defaultIndex = 0;
}
