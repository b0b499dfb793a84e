/*
 * After the configured idle time passes, marks the activity as restored and shows a full-screen
 * user-activity dialog over it.
 */
package app.livetv.advance2

import androidx.fragment.app.DialogFragment
import logging.AppLog
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.screensaver.UserActivityDialog

suspend fun CoroutineScope.idleTimeout(activity: AdvanceLiveTVExoPlayerActivity) {
        activity.apply {
            // Cancels any earlier idle job stored on the activity before this wait begins.
            idleTimerJob?.cancel()

            // The !! throws if the idle-time preference is missing, and the stored duration is
            // read as milliseconds by delay.
            delay(preferencesScreenIdleTimeData!!.duration)
            println(AppLog.tag(this@idleTimeout) + "onUserInteraction: False")
            isRestored = true
            val userActivityDialog = UserActivityDialog.newInstance(this)
            userActivityDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen_Dark)
            userActivityDialog.show(supportFragmentManager, "fragment_user_activity_dialog")
        }
    }
