/*
 * Waits for the configured idle duration, then shows the full-screen user activity dialog on the
 * player activity. Because delay is cancellable, cancelling the coroutine before the wait ends
 * means no dialog appears.
 */
package app.movie.detail

import androidx.fragment.app.DialogFragment
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity
import ui.screensaver.UserActivityDialog
import logging.AppLog
import app.internal.FragmentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import we.j_2

suspend fun CoroutineScope.idleTimeoutCoroutine(activity: MovieExoPlayerActivity) {
    activity.userInteractionJob?.let { j_2.m(it) }

    delay(activity.preferencesScreenIdleTimeData.duration)
    j_2.i0(FragmentUtils.join(AppLog.tag(this), "onUserInteraction: False"))
    UserActivityDialog
        .newInstance(activity)
        .also {
            // setStyle must run before show, because the style is read when the dialog is created.
            it.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen_Dark)
        }
        .show(activity.supportFragmentManager, "fragment_user_activity_dialog")
}
