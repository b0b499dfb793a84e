/*
 * Wraps three player routines as objects of the suspend function type with a CoroutineScope
 * receiver, so they can be handed to a coroutine launcher. Each object captures its arguments when
 * it is built and, when invoked, calls the matching scope extension with them; the continuation
 * argument is not stored.
 */
package app.livetv.advance2

import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The live TV player's idle timer as the block that Checks.launch starts. */
class IdleTimeoutCoroutine(
    private val activity: AdvanceLiveTVExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * The receiver arrives as the explicit scope parameter and becomes the receiver of
     * idleTimeout.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.idleTimeout(activity)
}

/** The preview of a channel chosen in the player's list, after a short pause. */
class PlayLiveTVCoroutine(
    private val liveTV: LiveTV,
    private val activity: AdvanceLiveTVExoPlayerActivity,
    private val liveTVCategory: LiveTVCategory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    /**
     * liveTV and liveTVCategory are fixed when the object is built, so a later choice in the list
     * needs a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.playLiveTV(liveTV, activity, liveTVCategory)
}

/** Plays on shortly after the idle dialog has closed. */
class ResumeCoroutine(
    private val activity: AdvanceLiveTVExoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.resumeCoroutine(activity)
}
