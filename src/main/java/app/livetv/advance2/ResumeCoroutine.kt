/*
 * Waits 300 ms, then calls the activity's onResume directly from inside the coroutine.
 */
package app.livetv.advance2

import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.resumeCoroutine(activity: AdvanceLiveTVExoPlayerActivity) {
        delay(300)
        activity.onResume()
    }
