/*
 * Wraps the ads, apps and hotel menu fetches of three view models as blocks a scope can launch,
 * and holds the apps and hotel menu bodies. Each block starts its body with
 * startCoroutineUninterceptedOrReturn, on the calling thread and without a dispatcher, and resumes
 * completion when the body ends. Each body awaits one repository call, clears loadingTrigger, and
 * then posts either the success data or the error.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.AdsDataRequest
import logging.AppLog
import we.j_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch blocks of the ads, my apps and hotel menu view models: each runs its view model's
 * suspend body in the launching scope. The trailing continuation is the compiled lambda's
 * completion and is always null at the call sites.
 */
class FetchAdsCoroutine(
    private val viewModel: AdsViewModel,
    private val request: AdsDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * The cast is unchecked; the result is COROUTINE_SUSPENDED when the body suspends, or Unit
     * when it runs to its end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { viewModel.fetchAdsCoroutine(scope, request) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Fetches the apps from the server: the result goes to epgResult, a failure to errorTrigger. */
suspend fun EpgViewModel.fetchMyAppsCoroutine(scope: CoroutineScope) {
    // fetchMyApps takes no argument, so every launch makes the same call.
    val result = epgRepository.fetchMyApps()
    // Loading is cleared first, so it stops on success and error alike.
    loadingTrigger.setValue(false)
    if (result is SuccessResult) {
        // successData!! throws NullPointerException in the coroutine when a success has no data,
        // leaving epgResult as it was.
        epgResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        // Before errorTrigger is set, the message with the scope's tag goes to j_2.i0.
        errorTrigger.setValue(result.error)
    }
}

/** The launch block of the apps fetch when none are stored. */
open class SecondaryLoadContinuation(
    private val viewModel: EpgViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { viewModel.fetchMyAppsCoroutine(scope) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Fetches the hotel menu: the response goes to channelResult, a failure to errorTrigger. */
suspend fun ChannelViewModel.fetchHotelMenuCoroutine(scope: CoroutineScope) {
    val result = channelRepository.fetchHotelMenu()
    loadingTrigger.setValue(false)
    if (result is SuccessResult) {
        channelResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        errorTrigger.setValue(result.error)
    }
}

/** The launch block of the hotel menu screen's fetch (on start and on each retry). */
class ProfileRetryContinuation(
    private val viewModel: ChannelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * Each launch makes one fetchHotelMenu call; the block holds no state besides the view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { viewModel.fetchHotelMenuCoroutine(scope) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
