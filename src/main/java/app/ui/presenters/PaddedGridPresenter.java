/*
 * Vertical grid presenter that replaces only the top padding of its grid with a fixed value and
 * keeps the other three sides. Variant 2 does this while creating the view holder and also widens
 * the grid to match its parent. Variants 0 and 1 do it after the base initialization. Any other
 * variant keeps the base behaviour. In the padded cases, the grid that was changed is stored in
 * gridView.
 */
package app.ui.presenters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

public final class PaddedGridPresenter extends VerticalGridPresenter {
    /**
     * Overwritten by each holder that is padded, so it refers only to the most recent grid and not
     * to one grid per holder.
     */
    public VerticalGridView gridView;
    public final int variant;
    public final int paddingTop;

    public PaddedGridPresenter(Activity context, int paddingTop, int zoomFactor, int variant) {
        super(zoomFactor, false);
        this.variant = variant;
        this.paddingTop = paddingTop;
    }

    @Override
    public final VerticalGridPresenter.ViewHolder createGridViewHolder(final ViewGroup parent) {
        switch (variant) {
            // variant 2 stretches the grid to full width and applies the top padding
            case 2:
                VerticalGridPresenter.ViewHolder viewHolder = super.createGridViewHolder(parent);
                VerticalGridView grid = viewHolder.getGridView();
                gridView = grid;
                int paddingBottom = grid.getPaddingBottom();
                int paddingLeft = grid.getPaddingLeft();
                int paddingRight = grid.getPaddingRight();
                // For example, paddingTop 40 on a grid padded 10, 0, 10, 20 (left, top, right,
                // bottom) gives 10, 40, 10, 20.
                grid.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
                // -1 is MATCH_PARENT, which stretches the grid across its parent's width.
                layoutParams.width = -1;
                grid.setLayoutParams(layoutParams);
                return viewHolder;
            default:
                return super.createGridViewHolder(parent);
        }
    }

    @Override
    public final void initializeGridViewHolder(VerticalGridPresenter.ViewHolder viewHolder) {
        int topPadding = paddingTop;
        switch (variant) {
            // variants 0 and 1 apply the top padding once the grid is initialized
            case 0:
            case 1:
                // The base setup runs first, and the top padding is written afterwards on the same
                // grid.
                super.initializeGridViewHolder(viewHolder);
                VerticalGridView grid = viewHolder.getGridView();
                this.gridView = grid;
                int paddingBottom = grid.getPaddingBottom();
                int paddingRight = this.gridView.getPaddingRight();
                int paddingLeft = this.gridView.getPaddingLeft();
                this.gridView.setPadding(paddingLeft, topPadding, paddingRight, paddingBottom);
                return;
            default:
                // Variant 2 arrives here after it has already been padded in createGridViewHolder.
                super.initializeGridViewHolder(viewHolder);
        }
    }
}
