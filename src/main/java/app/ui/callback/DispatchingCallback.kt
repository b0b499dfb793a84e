/*
 * Serves two listener roles. As a player ListenerSet event, it passes a Timeline to each
 * listener's onTimelineChanged. As a leanback row listener, it handles item selection in one of
 * three ways, chosen by kind. Kind 0 posts an ad-focus event, kind 1 hands the category to the
 * fragment's activity, and any other value asks the EPG fragment's channel presenter to handle a
 * program. The type of target must match kind, or the casts throw ClassCastException.
 */
package app.ui.callback

import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.leanback.EpgFragment
import app.livetv.advance2.CategoryBrowseFragment
import functions.ActionCallback
import com.zalmedex.viatv.iptv.data.event.OnFocusAdsItemEvent
import com.zalmedex.viatv.iptv.data.response.Ads
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.ListenerSet
import org.greenrobot.eventbus.EventBus

// kind selects which of the wrapped callbacks this instance performs
class DispatchingCallback(private val kind: Int, private val target: Any?) :
    ListenerSet.Event<Any>,
    OnItemViewSelectedListener {

    /**
     * Here target must be a Timeline, and kind is passed on as the timeline change reason.
     */
    override fun invoke(binding: Any) {
        val item = target as Timeline
        (binding as Player.Listener).onTimelineChanged(item, kind)
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        when (kind) {
            0 -> {
                val adsList = target as MutableList<Ads>
                // A null item, such as a cleared selection, posts nothing; the full ad list goes
                // with the focused ad.
                if (item != null) {
                    val ad = item as Ads
                    EventBus.getDefault().post(OnFocusAdsItemEvent(true, ad, adsList))
                }
            }

            1 -> {
                val fragment = target as CategoryBrowseFragment
                // The item must be a non-null LiveTVCategory, and the activity must implement
                // ActionCallback, or these casts throw.
                val category = item as LiveTVCategory
                val activity = fragment.activityRef
                (activity as ActionCallback<LiveTVCategory, *>).invoke(category)
            }

            else -> {
                val fragment = target as EpgFragment
                val epgProgram = item as EPGProgram
                // Pairs the fragment's current live channel with the selected program.
                fragment.channelPresenter.invoke(
                    fragment.currentLiveTV,
                    epgProgram
                )
            }
        }
    }
}
