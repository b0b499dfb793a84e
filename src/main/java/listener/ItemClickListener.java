/*
 * A Leanback click listener that turns a clicked item into a post on the default EventBus, so the
 * subscriber does the work, not this class.
 */
package listener;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.zalmedex.viatv.iptv.data.event.OnClickHomeItemEvent;
import com.zalmedex.viatv.iptv.data.response.Home;

import org.greenrobot.eventbus.EventBus;

/**
 * The item click of the home category rows: a click on a Home card posts OnClickHomeItemEvent for
 * the dashboard that shows the item to pick up; other items post nothing. kind names the row's
 * screen (as in listeners.ItemListener).
 */
public final class ItemClickListener implements OnItemViewClickedListener {
    public final int kind;

    public ItemClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
            RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Only the item's class decides; the view holders and row are not needed. A null item
        // fails the check and posts nothing.
        if (item instanceof Home) {
            EventBus.getDefault().post(new OnClickHomeItemEvent((Home) item));
        }
    }
}
