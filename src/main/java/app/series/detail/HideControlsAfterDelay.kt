/*
 * Hides the series player's controller 300 ms after a coroutine running this block starts, and the
 * class wraps the extension as a launch block whose completion argument is ignored.
 */
package app.series.detail

import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.HideControlsAfterDelay(
    activity : SeriesExoPlayerActivity
){
    // If the scope is cancelled during this wait, the controller stays shown.
    delay(300)
    activity.playerUi().hideController()
}

/** The launch block that the player's Java code builds: it runs HideControlsAfterDelay. */
class HideControlsAfterDelay(
    private val activity: SeriesExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.HideControlsAfterDelay(activity)
}
