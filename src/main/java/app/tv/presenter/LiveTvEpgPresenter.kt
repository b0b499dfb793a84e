/*
 * Renders the header items of a live TV EPG row list as focusable cards showing a channel's logo,
 * name, live or DVR status and purchase badge. The channel passed to the constructor becomes the
 * selected one whenever a view holder is created. onBindViewHolder compares each header's channel
 * id with selectedId to draw the selected background and selector icon. A focus listener is
 * attached to every bound card, and it is handed this presenter, the channel, the card and its
 * container.
 */
package app.tv.presenter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.BaseCardView
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import app.headers.LiveTvEpgHeaderItem as LiveTVEPGHeaderItem
import util.printLog
import app.payment.bills.ContentUtils
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.response.LiveTV

/**
 * Live TV EPG Header Item Presenter.
 */
class LiveTvEpgPresenter(mContext: Activity, val liveTv: LiveTV) : RowHeaderPresenter() {
    @JvmField val context: Context
    @JvmField var selectedTvId: Int = -1
    /**
     * Plain alias of selectedTvId, so both names read and write the same field; the value is -1
     * until onCreateViewHolder runs.
     */
    var selectedId: Int
        get() = selectedTvId
        set(value) { selectedTvId = value }

    init {
        context = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // Initializing the Header Item
        val cardView = BaseCardView(context).apply {
          setFocusable(true)
          setClickable(true)
          setFocusableInTouchMode(true)
          addView(LayoutInflater.from(context).inflate(R.layout.item_live_tv_epg, null))
          background = context.resources.getDrawable(R.drawable.background_live_tv_epg_selector)
        }
        printLog("Live TV EPG Header Focus select: ${selectedId} - ${liveTv.id} - ${liveTv.name}")
        // Each created holder resets the selection to the constructor's channel, so any value
        // stored in selectedTvId by other code is replaced whenever leanback creates another
        // header view.
        selectedId = liveTv.id
        printLog("Live TV EPG Header Focus select: ${selectedId} - ${liveTv.id} - ${liveTv.name}")
        return RowHeaderPresenter.ViewHolder(cardView)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val cardView = viewHolder.view as BaseCardView
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // The channel comes from the bound row's header item and shadows the constructor's liveTv,
        // so each header shows its own channel. The cast fails for rows whose header is not a
        // LiveTvEpgHeaderItem.
        val liveTv = ((item as Row).headerItem as LiveTVEPGHeaderItem).liveTv
        val cardView = viewHolder.view as BaseCardView
        val logoView = cardView.findViewById<View>(R.id.item_image_view_live_tv_epg_image) as ImageView
        val nameView = cardView.findViewById<View>(R.id.item_text_view_live_tv_epg_name) as TextView
        val typeIcon = cardView.findViewById<View>(R.id.item_image_view_live_tv_dot_icon) as ImageView
        val typeName = cardView.findViewById<View>(R.id.item_text_view_live_tv_dot_status) as TextView
        val purchaseBg: View = cardView.findViewById<View>(R.id.item_live_tv_purchase) as ConstraintLayout
        val purchaseView = cardView.findViewById<View>(R.id.item_text_view_live_tv_purchase_status) as TextView
        val liveTvEpgSelector = cardView.findViewById<View>(R.id.image_view_live_tv_epg_selector) as ImageView
        val itemContainerView = cardView.findViewById<View>(R.id.container_item_live_tv_epg) as ConstraintLayout
        liveTvEpgSelector.visibility = View.GONE
        loadImage(logoView, context, liveTv.logo)
        nameView.text = liveTv.name
        // hasDvr must be non-null. Only the value 1 counts as DVR; any other number shows the Live
        // dot.
        val isDvr = 1 == liveTv.hasDvr!!
        if (isDvr) {
            typeIcon.setImageDrawable(context.resources.getDrawable(R.drawable.live_dvr_dot))
            typeName.text = "DVR"
        } else {
            typeIcon.setImageDrawable(context.resources.getDrawable(R.drawable.live_dot))
            typeName.text = "Live"
        }
        // Free and unknown types hide the purchase badge. payperview shows BUY until ContentUtils
        // reports the channel purchased. event shows BUY when unpurchased, Activate when purchased
        // but isActivated is false, and nothing once activated. isActivated is read only in the
        // purchased event case, and there it must be non-null.
        when (liveTv.purchaseType) {
            "free" -> {
              purchaseBg.visibility = View.GONE
              purchaseView.text = ""
            }
            "payperview" -> if (ContentUtils.isPurchased(liveTv)) {
              purchaseBg.visibility = View.GONE
              purchaseView.text = ""
            } else {
              purchaseBg.visibility = View.VISIBLE
              purchaseView.text = "BUY"
            }
            "event" -> if (ContentUtils.isPurchased(liveTv)) {
              val isActivated: Boolean = liveTv.isActivated!!
              if (isActivated) {
                purchaseBg.visibility = View.GONE
                purchaseView.text = ""
              } else {
                purchaseBg.visibility = View.VISIBLE
                purchaseView.text = "Activate"
              }
            } else {
              purchaseBg.visibility = View.VISIBLE
              purchaseView.text = "BUY"
            }
            else -> {
              purchaseBg.visibility = View.GONE
              purchaseView.text = ""
            }
        }
        // Example: with constructor channel id 7 and headers for ids 7 and 9, only 7 gets the
        // selected background and visible selector, while 9 gets a transparent container.
        if (selectedId == liveTv.id) {
            itemContainerView.background = context.resources.getDrawable(R.drawable.background_live_tv_epg_selected)
            liveTvEpgSelector.setVisibility(View.VISIBLE)
        } else {
            itemContainerView.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            liveTvEpgSelector.visibility = View.GONE
        }
        cardView.setOnFocusChangeListener(EpgHeaderFocusListener(this, liveTv, cardView, itemContainerView))
    }
}
