/*
 * Opens the player, after a short pause, on the channel named by an event's first content. The
 * class adapts the function to the (scope, continuation) shape the screen launches.
 */
package app.livetv.advance2

import com.zalmedex.payment.data.response.Content
import com.zalmedex.payment.data.response.Event
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV.INSTANCE as TransposeLiveTV
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import kotlinx.coroutines.delay

suspend fun playLiveTVAfterDelay(activity: AdvanceLiveTVActivity, response: Event) {
    // A 300 ms pause comes before the lookup. An event with no contents opens nothing, and a null
    // contents list throws at the !!.
    delay(300L)
    if (response.contents!!.isNotEmpty()) {
        val content: Content = response.contents!![0]
        // Only the first content is used, and it is matched by id against the channels of the
        // activity's current category.
        val filteredLiveTV: List<LiveTV> = activity.currentLiveTVCategory.liveTV.filter {
            it.id == content.id
        }
        // Fall back to the first channel of the category when the event's channel is not found
        val selectedLiveTV: LiveTV =
            if (filteredLiveTV.isNotEmpty()) filteredLiveTV[0] else activity.currentLiveTVCategory.liveTV[0]
        // If the category has no channels, the fallback index 0 throws. The player gets 0L in
        // place of a start time.
        activity.startActivity(
            AdvanceLiveTVExoPlayerActivity.launchPlayerActivity(
                activity,
                activity.liveTVCategories as ArrayList<LiveTVCategory>,
                activity.currentLiveTVCategory,
                TransposeLiveTV.transposeLiveTVFromLiveTV(selectedLiveTV),
                0L
            )
        )
    }
}

/**
 * Opening the player on an event's channel (playLiveTVAfterDelay) as the coroutine block the live
 * TV screen launches on its lifecycle scope.
 */
class PlayLiveTVAfterDelay(
    private val activity: AdvanceLiveTVActivity,
    private val response: Event,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { playLiveTVAfterDelay(activity, response) }
        // Calls the suspend block with the launching coroutine's continuation and returns its
        // result or the suspension marker.
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
