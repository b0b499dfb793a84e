package app.leanback

import androidx.leanback.app.m_2
import androidx.leanback.app.n_2
import androidx.leanback.widget.PageRow
import androidx.leanback.widget.o1_2
import app.headers.LiveTVEPGHeaderItem

/**
 * Both callbacks assume every row is a PageRow with a LiveTVEPGHeaderItem header; anything else
 * throws ClassCastException.
 */
class EpgRowListener(val owner: LiveTVRowFragment) : n_2, m_2 {

    override fun a(item: o1_2?) {
        val item = item as PageRow
        val epgItem = item.headerItem as LiveTVEPGHeaderItem
        val liveTv = epgItem.liveTv
        // One callback goes to the channel presenter, the other to the live TV presenter, with the
        // same item.
        owner.channelPresenter.c(liveTv)
    }

    override fun b(item: o1_2?) {
        val item = item as PageRow
        val epgItem = item.headerItem as LiveTVEPGHeaderItem
        val liveTv = epgItem.liveTv
        owner.liveTVPresenter.c(liveTv)
    }
}
