/*
 * Handles item clicks on a leanback grid according to the case chosen at construction.
 */
package b2;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

/**
 * The item click of a payment grid; the case picks the grid: 0 is the bills screen's grid of the
 * customer's current packages, which only shows them, so a click there changes nothing.
 */
public final class d_2 implements OnItemViewClickedListener {
    public final int caseId;

    public d_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // caseId is only checked at click time. new d_2(0) ignores every click, while new d_2(1)
        // builds fine but throws IllegalStateException "no click handler for case 1" on its first
        // click.
        switch (caseId) {
            case 0:
                return;
            default:
                throw new IllegalStateException("no click handler for case " + caseId);
        }
    }
}
