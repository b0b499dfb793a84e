package app.ui.callback

import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import app.leanback.EpgFragment
import app.livetv.advance2.CategoryBrowseFragment
import app.livetv.advance2.LiveTvBrowseFragment
import tasks.SettleRunnable
import callbacks.ActionCallback
import com.google.android.material.sidesheet.SideSheetBehavior
import com.zalmedex.viatv.iptv.data.event.OnFocusAdsItemEvent
import com.zalmedex.viatv.iptv.data.response.Ads
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.exoplayer2.util.ListenerSet
import org.greenrobot.eventbus.EventBus
import java.lang.ref.Reference

// kind selects which of the wrapped callbacks this instance performs
class DispatchingCallback(private val kind: Int, private val target: Any?) :
    ListenerSet.Event<Any>,
    AccessibilityViewCommand,
    OnItemViewSelectedListener {

    override fun invoke(binding: Any) {
        val item = target as Timeline
        (binding as Player.Listener).onTimelineChanged(item, kind)
    }

    override fun perform(vg: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = target as SideSheetBehavior<*>
        // The dragging and settling states are rejected before any other work, so requesting them
        // always throws and leaves the behavior unchanged.
        if (kind == 1 || kind == 2) {
            throw IllegalArgumentException(
                "STATE_" + (if (kind == 1) "DRAGGING" else "SETTLING") + " should not be set externally."
            )
        }
        // With no live view behind the reference there is nothing to animate, so the state is
        // applied directly through r.
        val viewRef: Reference<*>? = behavior.o
        if (viewRef != null && viewRef.get() != null) {
            val child = behavior.o.get() as View
            val settle = SettleRunnable(kind, 2, behavior)
            val parent: ViewParent? = child.parent
            // defer until the pending layout pass when the view is attached
            if (parent != null && parent.isLayoutRequested && ViewCompat.isAttachedToWindow(child)) {
                // Posting runs the settle after the requested layout, so it measures final
                // positions instead of stale ones.
                child.post(settle)
            } else {
                settle.run()
            }
        } else {
            behavior.r(kind)
        }
        // Always reports the event as handled once a state is applied.
        return true
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Each branch casts target and item to the types its kind expects; a kind paired with the
        // wrong target throws ClassCastException.
        when (kind) {
            0 -> {
                val adsList = target as List<*>
                // A null selection posts no event, so focus leaving the row does not reach
                // subscribers.
                if (item != null) {
                    val ad = item as Ads
                    EventBus.getDefault().post(OnFocusAdsItemEvent(true, ad, adsList))
                }
            }

            1 -> {
                val fragment = target as CategoryBrowseFragment
                val category = item as LiveTVCategory
                val activity = fragment.activityRef
                (activity as ActionCallback).onCategorySelected(category)
            }

            2 -> {
                val fragment = target as LiveTvBrowseFragment
                val channel = item as LiveTV
                fragment.listener.onItemClicked(fragment.activity, channel)
            }

            else -> {
                val fragment = target as EpgFragment
                val epgProgram = item as EPGProgram
                fragment.channelPresenter.onItemClicked(
                    fragment.currentLiveTV,
                    epgProgram
                )
            }
        }
    }
}
