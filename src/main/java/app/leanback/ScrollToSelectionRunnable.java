/*
 * Delayed task that applies EpgFragment's selected programme to the grid. When fromStart is false,
 * it sets the presenter's grid to selectedPosition. When fromStart is true and no focus was
 * requested, it selects through the fragment and focuses the fragment's view. When both flags are
 * true, it does nothing.
 */
package app.leanback;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import util.Checks;

import app.ui.presenters.PaddedGridPresenter;

public final class ScrollToSelectionRunnable implements Runnable {
    public final EpgFragment fragment;

    public ScrollToSelectionRunnable(boolean fromStart, EpgFragment epgFragment, boolean focusRequested) {
        this.fromStart = fromStart;
        this.fragment = epgFragment;
        this.focusRequested = focusRequested;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EpgFragment epgFragment = this.fragment;
        Checks.checkNotNullParameter(epgFragment, "this$0");
        boolean fromStart = this.fromStart;
        if (!fromStart) {
            // Read at run time, so it reflects the latest updateEpgPrograms call.
            int posTmp = epgFragment.selectedPosition;
            PaddedGridPresenter paddedGridPresenter = epgFragment.gridPresenter;
            // gridPresenter is set only when updateEpgPrograms first builds the adapter. Before
            // that, this path calls the uninitialized-property helper.
            if (paddedGridPresenter != null) {
                // Both presenter variants use the grid view the presenter holds, and a grid view
                // that is still null is skipped.
                if (paddedGridPresenter.variant == 1) {
                    VerticalGridView verticalGridView = paddedGridPresenter.gridView;
                    if (verticalGridView != null) {
                        verticalGridView.setSelectedPosition(posTmp);
                    }
                } else {
                    VerticalGridView verticalGridView2 = paddedGridPresenter.gridView;
                    if (verticalGridView2 != null) {
                        verticalGridView2.setSelectedPosition(posTmp);
                    }
                }
            } else {
                Checks.throwUninitializedPropertyAccessException("gridPresenterNew");
                throw null;
            }
        }
        if (!fromStart || this.focusRequested) {
            return;
        }
        epgFragment.setSelectedPosition(epgFragment.selectedPosition);
        View view = epgFragment.gridView;
        // gridView is set in onViewCreated, so this path needs the fragment's view to exist.
        Checks.checkNotNull(view);
        view.requestFocus();
    }

    public final boolean fromStart;
    public final boolean focusRequested;
}
