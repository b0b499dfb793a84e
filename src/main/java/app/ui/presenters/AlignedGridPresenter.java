package app.ui.presenters;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.a3_2;
import androidx.leanback.widget.b3_2;

import com.zalmedex.viatv.iptv.R;

/**
 * Grid presenter that keeps the focused row at a fixed offset from the top instead of the leanback
 * default alignment.
 */
public final class AlignedGridPresenter extends b3_2 {
    public final int variant;

    public AlignedGridPresenter(FragmentActivity context, int zoomFactor, int variant) {
        super(zoomFactor, false);
        this.variant = variant;
    }

    @Override
    public final a3_2 h(final ViewGroup parent) {
        // every variant pins the grid's window alignment near the top edge
        switch (variant) {
            case 0:
                final a3_2 viewHolder1 = super.h(parent);
                // Window alignment 1 is VerticalGridView's WINDOW_ALIGN_LOW_EDGE.
                viewHolder1.c.setWindowAlignment(1);
                // A 0 percent plus a pixel offset means the focused item sits that many pixels
                // below the top, e.g. 3sdp.
                viewHolder1.c.setWindowAlignmentOffsetPercent(0.0F);
                viewHolder1.c.setWindowAlignmentOffset(parent.getResources().getDimensionPixelSize(R.dimen._3sdp));
                // Item offset 0 percent anchors the item's own top edge to that line.
                viewHolder1.c.setItemAlignmentOffsetPercent(0.0F);
                return viewHolder1;
            default:
                a3_2 viewHolder = super.h(parent);
                viewHolder.c.setWindowAlignment(1);
                viewHolder.c.setWindowAlignmentOffsetPercent(0.0F);
                viewHolder.c.setWindowAlignmentOffset(parent.getResources().getDimensionPixelSize(R.dimen._3sdp));
                viewHolder.c.setItemAlignmentOffsetPercent(0.0F);
                return viewHolder;
        }
    }
}
