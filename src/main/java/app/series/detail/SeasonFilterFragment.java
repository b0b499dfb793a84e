/*
 * Lists season filter options in a one-column leanback grid. It reads the option strings and the
 * initially selected index from the hosting activity's Intent, and it sends clicks to
 * EventDispatcher with code 14 and this fragment.
 */
package app.series.detail;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import app.events2.EventDispatcher;
import app.tv.presenter.SeasonFilterPresenter;

import util.Checks;

import java.util.ArrayList;

public final class SeasonFilterFragment extends VerticalGridSupportFragment {
    public static final int DEFAULT_SELECTED = 0;

    /**
     * Null until onCreate. It stays null if the Intent lacks the extra, and then the check before
     * the loop fails.
     */
    public ArrayList<String> seasonFilterOptions;
    public final int zoomFactor = 3;
    public final int numberOfColumns = 1;
    public int selectedSeasonPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.seasonFilterOptions = requireActivity().getIntent().getStringArrayListExtra("seasonFilterOption");
        // Defaults to 0 when the extra is missing and is passed unchanged to setSelectedPosition
        // as an index into the options.
        this.selectedSeasonPosition = requireActivity().getIntent().getIntExtra("selectedSeasonPosition", 0);
        VerticalGridPresenter verticalGridPresenter = new VerticalGridPresenter(this.zoomFactor, false);
        // The presenter zooms the focused season; the grid shows one column.
        verticalGridPresenter.setNumberOfColumns(this.numberOfColumns);
        // The false passed to the presenter's constructor turns off the focus dimmer, and this
        // call turns off card shadows.
        verticalGridPresenter.setShadowEnabled(false);
        setGridPresenter(verticalGridPresenter);
        SeasonFilterPresenter seasonFilterPresenter = new SeasonFilterPresenter(requireActivity());
        ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(seasonFilterPresenter);
        setAdapter(arrayObjectAdapter);
        ArrayList<String> options = this.seasonFilterOptions;
        Checks.checkNotNull(options);
        for (String option : options) {
            arrayObjectAdapter.add(option);
        }
        // This runs after the adapter is filled, so the index refers to options that are already
        // in the grid.
        setSelectedPosition(this.selectedSeasonPosition);
        setOnItemViewClickedListener(new EventDispatcher(14, this));
    }
}
