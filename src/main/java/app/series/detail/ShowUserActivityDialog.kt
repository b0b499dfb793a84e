package app.series.detail

import androidx.fragment.app.DialogFragment
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity
import logging.AppLog
import app.internal.FragmentUtils
import ld.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import we.j_2

/**
 * Function to show the User Activity Dialog
 */
suspend fun CoroutineScope.ShowUserActivityDialog(
    activity: SeriesExoPlayerActivity,
) {
    // Drops any earlier idle job so only one wait is pending at a time.
    activity.idleJob?.let { it.cancel() }

    // Wait for the configured idle time before showing the dialog
    val preferencesScreenIdleTimeData = activity.preferencesScreenIdleTimeData
    val duration = preferencesScreenIdleTimeData.duration
    // Suspends for the configured idle time, so cancelling this coroutine stops the dialog from
    // appearing.
    delay(duration)

    j_2.i0(FragmentUtils.format(AppLog.tagOf(this), "onUserInteraction: False"))
    val dialog =
        AppNavigator.createUserActivityDialog(activity)
    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen_Dark)
    dialog.show(
        activity.supportFragmentManager,
        "fragment_user_activity_dialog"
    )
}

/** The launch block that the player's Java code builds: it runs ShowUserActivityDialog. */
class ShowUserActivityDialog(
    private val activity: SeriesExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.ShowUserActivityDialog(activity)
}
