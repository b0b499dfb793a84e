/*
 * Single-column grid fragment listing date filter options passed in the launching intent. onCreate
 * reads the option list and the preselected position from the intent extras, configures a
 * shadowless vertical grid presenter, fills an adapter of filter cards, selects the given position
 * and routes item clicks to an EventDispatcher.
 */
package app.cyneren.filter;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import java.util.ArrayList;
import java.util.Iterator;

import app.events2.EventDispatcher;

import util.Checks;

public final class DateFilterFragment extends VerticalGridSupportFragment {
    public static final int DEFAULT_FILTER_POSITION = 0;
    public final int zoomFactor = 3;
    public ArrayList dateFilterOptions;
    public final int numberOfColumns;
    public int selectedDatePosition;

    public DateFilterFragment() {
        this.numberOfColumns = 1;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.dateFilterOptions = requireActivity().getIntent().getParcelableArrayListExtra("dateFilterOption");
        // Without this extra the selection defaults to the first item.
        this.selectedDatePosition = requireActivity().getIntent().getIntExtra("selectedDatePosition", 0);
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(this.zoomFactor, false);
        gridPresenter.setNumberOfColumns(this.numberOfColumns);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new CyneRenFilterPresenter(requireActivity()));
        setAdapter(adapter);
        ArrayList arrayList = this.dateFilterOptions;
        // The option list extra is required; it is checked here before being iterated.
        Checks.checkNotNull(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            adapter.add(it.next());
        }
        // Set after the adapter is filled so the position refers to a loaded item.
        setSelectedPosition(this.selectedDatePosition);
        setOnItemViewClickedListener(new EventDispatcher(15, this));
    }
}
