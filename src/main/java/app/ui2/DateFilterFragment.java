package app.ui2;

import android.os.Bundle;

import androidx.leanback.app.t_2;
import androidx.leanback.widget.b3_2;

import com.zalmedex.viatv.iptv.data.FilterOption;

import java.util.ArrayList;
import java.util.List;

import app.tv.presenter.EpgDateFilterPresenter;

import app.events2.EventDispatcher;

import runtime.Checks;

/**
 * Vertical, single-column list of EPG date options, populated from the launching activity's intent
 * extras.
 */
public final class DateFilterFragment extends t_2 {
    public final int numberOfColumns;
    public final int focusZoom;


    public static final int DEFAULT_POSITION = 0;

    public ArrayList dateFilterOptions;
    public int selectedPosition;

    public DateFilterFragment() {
        numberOfColumns = 1;
        focusZoom = 3;
    }


    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
        // Requires the "dateFilterOption" extra; when it is absent the list is null and the
        // checkNotNull below throws.
        dateFilterOptions = (ArrayList)
                c0().getIntent().getParcelableArrayListExtra("dateFilterOption");
         // Without the extra, selection falls back to the first item.
         selectedPosition = c0().getIntent().getIntExtra("selectedDatePosition", DEFAULT_POSITION);
        b3_2 rowsPresenter = new b3_2(focusZoom, false);
        rowsPresenter.k(numberOfColumns);
        // Assigned before m0 so the presenter is fully configured when the grid is attached.
        rowsPresenter.d = false;
        m0(rowsPresenter);


        EpgDateFilterPresenter epgDateFilterPresenter = new EpgDateFilterPresenter(c0());
        androidx.leanback.widget.a_2 epgDateFilterAdapter = new androidx.leanback.widget.a_2(epgDateFilterPresenter);
        l0(epgDateFilterAdapter);

        List list = dateFilterOptions;
        Checks.checkNotNull(list);
        for (FilterOption option : (List<FilterOption>) list) {
            epgDateFilterAdapter.a(option);
        }
        // Selection is applied only after all options are added; an out-of-range position from the
        // intent is passed through unchecked.
        o0(selectedPosition);
        n0(new EventDispatcher(3, this));

    }

}
