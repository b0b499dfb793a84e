/*
 * One object serves as both the click and the selection listener of a Leanback row. Each callback
 * checks the item's class and posts a matching event on the default EventBus, so subscribers do
 * the work and this class keeps no state but kind.
 */
package listeners;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.zalmedex.viatv.iptv.data.event.OnClickMovieItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnClickSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusMovieItemEvent;
import com.zalmedex.viatv.iptv.data.event.OnFocusSeriesItemEvent;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.Series;

import org.greenrobot.eventbus.EventBus;

/**
 * The item listener of the movie and series rows: a click posts OnClickMovieItemEvent or
 * OnClickSeriesItemEvent, a selection OnFocusMovieItemEvent or OnFocusSeriesItemEvent, for the
 * screen that shows the item (its detail, its side panel) to pick up. Other items (episodes,
 * whose clicks the fragment handles itself) post nothing. kind names the row's screen and
 * callback (the item's class decides the event).
 */
public class ItemListener implements OnItemViewClickedListener, OnItemViewSelectedListener {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
            RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Movie is tested before Series; an item of neither class, null included, posts nothing.
        if (item instanceof Movie) {
            EventBus.getDefault().post(new OnClickMovieItemEvent((Movie) item));
        } else if (item instanceof Series) {
            EventBus.getDefault().post(new OnClickSeriesItemEvent((Series) item));
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
            RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Selection fires as focus moves across the row, so moving along a row posts one event per
        // item reached.
        if (item instanceof Movie) {
            // The flag is always true: each selection posts for the newly selected item, and
            // nothing is posted for the item that loses selection.
            EventBus.getDefault().post(new OnFocusMovieItemEvent(true, (Movie) item));
        } else if (item instanceof Series) {
            EventBus.getDefault().post(new OnFocusSeriesItemEvent(true, (Series) item));
        }
    }
}
