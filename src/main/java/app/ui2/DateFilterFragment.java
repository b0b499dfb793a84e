/*
 * Shows the EPG date filter as a one-column Leanback grid. onCreate reads the option list and the
 * preselected index from the host activity's intent. It fills an adapter presented by
 * EpgDateFilterPresenter, selects the index and routes item clicks to an EventDispatcher bound to
 * this fragment.
 */
package app.ui2;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.VerticalGridPresenter;

import com.zalmedex.viatv.iptv.data.FilterOption;

import java.util.ArrayList;
import java.util.List;

import app.tv.presenter.EpgDateFilterPresenter;

import app.events2.EventDispatcher;

import util.Checks;

public final class DateFilterFragment extends VerticalGridSupportFragment {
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
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        dateFilterOptions = (ArrayList)
                requireActivity().getIntent().getParcelableArrayListExtra("dateFilterOption");
         // Without this extra, the first row (0) is selected.
         selectedPosition = requireActivity().getIntent().getIntExtra("selectedDatePosition", DEFAULT_POSITION);
        VerticalGridPresenter rowsPresenter = new VerticalGridPresenter(focusZoom, false);
        rowsPresenter.setNumberOfColumns(numberOfColumns);
        rowsPresenter.setShadowEnabled(false);
        setGridPresenter(rowsPresenter);


        EpgDateFilterPresenter epgDateFilterPresenter = new EpgDateFilterPresenter(requireActivity());
        androidx.leanback.widget.ArrayObjectAdapter epgDateFilterAdapter = new androidx.leanback.widget.ArrayObjectAdapter(epgDateFilterPresenter);
        setAdapter(epgDateFilterAdapter);

        List list = dateFilterOptions;
        // getParcelableArrayListExtra returns null when the extra is absent, so a launch without
        // dateFilterOption stops here.
        Checks.checkNotNull(list);
        for (FilterOption option : (List<FilterOption>) list) {
            epgDateFilterAdapter.add(option);
        }
        // This is called after the adapter is filled, so the index refers to an existing row.
        setSelectedPosition(selectedPosition);
        setOnItemViewClickedListener(new EventDispatcher(3, this));

    }

}
