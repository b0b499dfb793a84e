/*
 * Posts an OnFocusHomeItemEvent on the default EventBus each time a non-null item gains focus in
 * the home rows. The event carries the Home item and whether its row is at index 0 of the owner's
 * rowsAdapter. For that row only, it also carries the items of the first category whose type is
 * "highlights"; other rows get an empty list.
 */
package app.home

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter

import com.zalmedex.viatv.iptv.data.event.OnFocusHomeItemEvent
import com.zalmedex.viatv.iptv.data.response.Home
import com.zalmedex.viatv.iptv.data.response.HomeCategory

import org.greenrobot.eventbus.EventBus

class HomeItemSelectedListener(private val owner: HomeCategoriesFragment, private val homeCategoryList: ArrayList<HomeCategory>) : OnItemViewSelectedListener {

    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // A null item, as when selection is cleared, posts nothing.
        if (item != null) {
            var chCategoryPosition = 0
            val home = item as Home
            // indexOf returns -1 for a row not in the adapter, so such a row is treated as not the
            // first row.
            val rVcategoryPosition = owner.rowsAdapter!!.indexOf(row)
            val isHotStrip = ((row as ListRow).adapter as ArrayObjectAdapter).indexOf(item)
            // For example, focus in row 0 posts true with the first category's highlights, while
            // focus in row 2 posts false with an empty list.
            EventBus.getDefault().post(OnFocusHomeItemEvent(true, home, rVcategoryPosition == chCategoryPosition, if (rVcategoryPosition == chCategoryPosition) homeCategoryList[chCategoryPosition].home.filter { it.type == "highlights" } else ArrayList()))
        }
    }
}
