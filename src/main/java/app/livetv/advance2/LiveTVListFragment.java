/*
 * A leanback rows fragment set to one shadowless column, whose listeners pass each event to a
 * callback given at construction. setCategories replaces the adapter and the selection. It must
 * run before the first event, because the listeners read the category field at that moment and the
 * field is null until it is set.
 */
package app.livetv.advance2;

import android.app.Activity;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;

import java.util.List;

import app.tv.presenter.LiveTVPresenter;
import app.ui.recycler.BaseRowsFragmentCompat;
import kotlin.jvm.functions.Function2;

/**
 * The full-screen player's channel list: the channels of one category, one to a row, with the
 * current channel selected. A click and a selection are handed on with the category (the player's
 * LiveTVClickHandler modes 0 and 1).
 */
public final class LiveTVListFragment extends BaseRowsFragmentCompat {
    public final Function2 clickHandler;
    public final Function2 selectHandler;
    public LiveTVCategory category;

    public LiveTVListFragment() {
        this(null, null);
    }

    public LiveTVListFragment(Function2 clickHandler, Function2 selectHandler) {
        this.clickHandler = clickHandler;
        this.selectHandler = selectHandler;
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(1);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        // category is read when the click happens, so the latest setCategories value is what goes
        // out.
        setOnItemViewClickedListener((viewHolder, item, rowViewHolder, row) -> this.clickHandler.invoke(category, item));
        setOnItemViewSelectedListener((viewHolder, item, rowViewHolder, row) -> {
            // Only selection skips a null item; the click listener forwards whatever item it
            // receives.
            if (item != null) {
                this.selectHandler.invoke(category, item);
            }
        });
    }

    public final void setCategories(Activity activity, List categories, LiveTVCategory category, List liveTVs, LiveTV current) {
        this.category = category;
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new LiveTVPresenter(activity, current, null));
        adapter.addAll(0, liveTVs);
        setAdapter(adapter);
        // There is no break, so with duplicate ids the last match wins, and with no match the grid
        // keeps its default selection. For example, ids [4, 9, 4] with current 4 select position
        // 2.
        for (int i = 0; i < liveTVs.size(); i++) {
            if (((LiveTV) liveTVs.get(i)).getId() == current.getId()) {
                setSelectedPosition(i);
            }
        }
    }
}
