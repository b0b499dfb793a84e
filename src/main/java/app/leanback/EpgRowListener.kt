/*
 * Routes Leanback header events to the owning fragment: selecting a header passes its liveTv to
 * channelPresenter, and clicking one passes it to liveTVPresenter.
 */
package app.leanback

import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import app.headers.LiveTvEpgHeaderItem as LiveTVEPGHeaderItem

class EpgRowListener(val owner: LiveTVRowFragment) : HeadersSupportFragment.OnHeaderViewSelectedListener, HeadersSupportFragment.OnHeaderClickedListener {

    override fun onHeaderSelected(viewHolder: RowHeaderPresenter.ViewHolder?, item: Row?) {
        // Every row must be a PageRow whose header is a LiveTVEPGHeaderItem; a null or different
        // row makes the cast throw.
        val item = item as PageRow
        val epgItem = item.headerItem as LiveTVEPGHeaderItem
        val liveTv = epgItem.liveTv
        owner.channelPresenter.invoke(liveTv)
    }

    override fun onHeaderClicked(viewHolder: RowHeaderPresenter.ViewHolder?, item: Row?) {
        val item = item as PageRow
        val epgItem = item.headerItem as LiveTVEPGHeaderItem
        val liveTv = epgItem.liveTv
        owner.liveTVPresenter.invoke(liveTv)
    }
}
