/*
 * Fetches a channel's programme guide and publishes the outcome on the guide-specific triggers,
 * and wraps that fetch in a class Java code can launch. The class builds a suspend block around
 * fetchChannelEpg and runs it with the scope and continuation it is given.
 */
package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag
import app.viewmodel.LiveTVFavoriteState as LiveTVViewModel

suspend fun LiveTVViewModel.fetchChannelEpg(request: LiveTVChannelEPGDataRequest, scope: CoroutineScope) {

    val result = liveTVRepository.fetchChannelEpg(request)
    // This is the guide's own loading flag, reset before the branch so it ends whatever the
    // outcome.
    channelEpgLoadingTrigger.value = false

    if (result is SuccessResult) {

        channelEpgResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        channelEpgErrorTrigger.value = result.error
    }
}

/**
 * The guide fetch as a coroutine block for Java callers, which launch it with
 * `launch(viewModelScope, null, LiveTVChannelEpgContinuation(viewModel, request, null), 3)`.
 */
class LiveTVChannelEpgContinuation(
    private val viewModel: LiveTVViewModel,
    private val request: LiveTVChannelEPGDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        // Inside the block, this is the scope handed to invoke, so tag(scope) uses the launching
        // scope.
        val block: suspend CoroutineScope.() -> Unit = { viewModel.fetchChannelEpg(request, this) }
        // A suspend lambda with a receiver can be called as a function of receiver and
        // continuation, and it returns either its result or the suspension marker.
        return (block as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }
}
