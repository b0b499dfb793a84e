/*
 * The movie player's version of the same pattern: each object stores its activity and, when
 * invoked, runs the matching routine.
 */
package app.movie.detail

import androidx.activity.ComponentActivity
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

/** Leaves a player (the movie's, the live TV's) shortly after its idle dialog's "No" or timeout. */
class ScreenSaverDelayCoroutine(
    private val activity: ComponentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * Typed as ComponentActivity so either player can use it; the routine takes no scope receiver,
     * so scope is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = screenSaverDelayCoroutine(activity)
}
