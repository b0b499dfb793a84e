/*
 * Vertical grid presenter that pins the focused row to a small fixed offset below the top of the
 * grid. The alignment is set on each view holder as it is created, and every variant value leads
 * to the same settings.
 */
package app.ui.presenters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.zalmedex.viatv.iptv.R;

public final class AlignedGridPresenter extends VerticalGridPresenter {
    /**
     * Chooses the branch in createGridViewHolder, where 0 and every other value currently set
     * identical alignment.
     */
    public final int variant;

    public AlignedGridPresenter(FragmentActivity context, int zoomFactor, int variant) {
        // zoomFactor becomes the base presenter's focus zoom, and the focus dimmer is turned off.
        super(zoomFactor, false);
        this.variant = variant;
    }

    @Override
    public final VerticalGridPresenter.ViewHolder createGridViewHolder(final ViewGroup parent) {
        // every variant pins the grid's window alignment near the top edge
        switch (variant) {
            case 0:
                final VerticalGridPresenter.ViewHolder viewHolder1 = super.createGridViewHolder(parent);
                // 1 is the low-edge window alignment, so scrolling is measured from the grid's top
                // edge.
                viewHolder1.getGridView().setWindowAlignment(1);
                viewHolder1.getGridView().setWindowAlignmentOffsetPercent(0.0F);
                // With a 0 percent offset, the alignment line sits exactly _3sdp pixels below the
                // top, resolved from the parent's resources.
                viewHolder1.getGridView().setWindowAlignmentOffset(parent.getResources().getDimensionPixelSize(R.dimen._3sdp));
                // Item offset percent 0 aligns each item's top edge, rather than its middle, with
                // that line.
                viewHolder1.getGridView().setItemAlignmentOffsetPercent(0.0F);
                return viewHolder1;
            default:
                VerticalGridPresenter.ViewHolder viewHolder = super.createGridViewHolder(parent);
                viewHolder.getGridView().setWindowAlignment(1);
                viewHolder.getGridView().setWindowAlignmentOffsetPercent(0.0F);
                viewHolder.getGridView().setWindowAlignmentOffset(parent.getResources().getDimensionPixelSize(R.dimen._3sdp));
                viewHolder.getGridView().setItemAlignmentOffsetPercent(0.0F);
                return viewHolder;
        }
    }
}
