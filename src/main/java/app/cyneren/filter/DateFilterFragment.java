package app.cyneren.filter;

import android.os.Bundle;

import androidx.leanback.app.t_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.b3_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.events2.EventDispatcher;

import we.Checks;

/**
 * Grid of date filter options read from the intent; the preselected position defaults to 0 when
 * absent.
 */
public final class DateFilterFragment extends t_2 {
    public static final int DEFAULT_FILTER_POSITION = 0;
    public final int columnCount = 3;
    public ArrayList dateFilterOptions;
    public final int rowSpacing;
    public int selectedDatePosition;

    public DateFilterFragment() {
        this.rowSpacing = 1;
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
        this.dateFilterOptions = c0().getIntent().getParcelableArrayListExtra("dateFilterOption");
        this.selectedDatePosition = c0().getIntent().getIntExtra("selectedDatePosition", 0);
        b3_2 gridPresenter = new b3_2(this.columnCount, false);
        gridPresenter.k(this.rowSpacing);
        // Turns off a presenter option through field d before the grid is attached.
        gridPresenter.d = false;
        m0(gridPresenter);
        a_2 adapter = new a_2(new CyneRenFilterPresenter(c0()));
        l0(adapter);
        ArrayList arrayList = this.dateFilterOptions;
        // The "dateFilterOption" extra is required; a missing list fails here.
        Checks.checkNotNull(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            adapter.a(it.next());
        }
        // Selection is set after all items are added, so the position exists in the adapter.
        o0(this.selectedDatePosition);
        n0(new EventDispatcher(15, this));
    }
}
