package app.movie.detail

import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The movie player's idle timer as the block that Checks.launch starts. */
class IdleTimeoutCoroutine(
    private val activity: MovieExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.idleTimeoutCoroutine(activity)
}

/** Leaves the player shortly after the idle dialog's "No" has saved the position. */
class ScreenSaverDelayCoroutine(
    private val activity: MovieExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screenSaverDelayCoroutine(activity)
}
