package app.series.detail

import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.HideControlsAfterDelay(
    activity : SeriesExoPlayerActivity
){
    // Waits 300 ms before hiding the player controls.
    delay(300)
    activity.playerUi().hideControls()
}
