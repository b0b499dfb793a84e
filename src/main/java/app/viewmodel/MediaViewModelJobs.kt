/*
 * Gives each media view model a launchable block whose body waits for one repository call and
 * posts the outcome. Most bodies follow one pattern: the loading trigger is set false first, then
 * a SuccessResult's data goes to a result field. For an ErrorResult, the message, prefixed with
 * the scope's tag, is passed to j_2.i0 and the error goes to an error trigger. The like, series
 * page and series detail blocks instead hand on to a view model function. MediaLaunchBlock carries
 * the shared start-up, so a subclass writes only run.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest
import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest
import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest
import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest
import com.zalmedex.viatv.iptv.data.request.StreamDVRDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.AppLog
import we.j_2

/**
 * The launch blocks of the movie, series, stream, like, watch list and continue-watching view
 * models: each runs its view model's suspend body in the launching scope. The trailing
 * continuation is the compiled lambda's completion and is always null at the call sites.
 */
abstract class MediaLaunchBlock : (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * In the bodies written here, scope is used only for the error message's tag.
     */
    abstract suspend fun run(scope: CoroutineScope)

    /**
     * The cast is unchecked because the generic type is erased.
     * startCoroutineUninterceptedOrReturn then runs run on the calling thread without a
     * dispatcher, resumes completion when it ends, and returns COROUTINE_SUSPENDED if it suspends
     * first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** The movie categories: the list goes to movieListResult, a failure to errorTrigger. */
class ClearSessionContinuation(
    private val viewModel: MovieDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Takes no request, so every launch makes the same call: loadMovies with no arguments.
        val result = viewModel.movieRepository.loadMovies()
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            // successData!! throws NullPointerException in the coroutine when a success has no
            // data, and movieListResult then keeps its previous value.
            viewModel.movieListResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}

/** One movie's detail: it goes to movieDetailResult, a failure to errorTrigger. */
class MovieDetailContinuation(
    private val viewModel: MovieDetailViewModel,
    private val request: MovieDetailDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // The detail comes from loadMoviesPage with the captured request, and it is posted to
        // movieDetailResult rather than to movieListResult.
        val result = viewModel.movieRepository.loadMoviesPage(request)
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            viewModel.movieDetailResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}

/** Saves a playback position: the reply goes to continueWatchingResult, a failure to errorTrigger. */
class ContinueWatchingContinuation(
    private val viewModel: ContinueWatchingViewModel,
    private val request: ContinueWatchingDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // Sends the request captured at construction, so saving another position needs a new
        // block.
        val result = viewModel.continueWatchingRepository.load(request)
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            viewModel.continueWatchingResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}

/** Sets like or unlike through LikeViewModel.setLike(request, scope). */
class LikeUnlikeSetContinuation(
    private val viewModel: LikeViewModel,
    private val request: LikeUnlikeSetDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    /**
     * The arguments go in the order request, scope, the reverse of the bodies that take scope
     * first; this block itself sets no trigger.
     */
    override suspend fun run(scope: CoroutineScope) = viewModel.setLike(request, scope)
}

/** Adds or removes a watch-list item: the reply goes to watchListResult, a failure to errorTrigger. */
class WatchListSetContinuation(
    private val viewModel: WatchListViewModel,
    private val request: MyWatchListSetDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = viewModel.watchListRepository.setWatchListStatus(request)
        // As in the other bodies, loading is cleared before the branch, so a watch-list change
        // that fails still stops loading.
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            viewModel.watchListResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}

/** A stream URL: it goes to stream, a failure to error. */
class StreamContinuation(
    private val viewModel: StreamViewModel,
    private val request: StreamDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = viewModel.repository.fetchStream(request)
        // StreamViewModel names its fields loading, stream and error instead of the trigger names
        // the other view models use.
        viewModel.loading.setValue(false)
        if (result is SuccessResult) {
            viewModel.stream.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.error.setValue(result.error)
        }
    }
}

/** A channel's DVR stream URL (the full-screen live TV player's past programme): like StreamContinuation. */
class StreamDvrContinuation(
    private val viewModel: StreamViewModel,
    private val request: StreamDVRDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // The DVR URL goes to the same stream field as a live URL, so an observer of stream cannot
        // tell the two apart from the field alone.
        val result = viewModel.repository.fetchStreamDvr(request)
        viewModel.loading.setValue(false)
        if (result is SuccessResult) {
            viewModel.stream.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.error.setValue(result.error)
        }
    }
}

/** The series rows (one page) through SeriesDetailViewModel.fetchPageCoroutine. */
class FetchPageCoroutine(
    private val viewModel: SeriesDetailViewModel,
    private val page: Int,
    private val pageSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    /**
     * page and pageSize are passed through unchanged; the block does no range check of its own.
     */
    override suspend fun run(scope: CoroutineScope) = viewModel.fetchPageCoroutine(scope, page, pageSize)
}

/** One series' seasons through SeriesDetailViewModel.seriesDetailCoroutine. */
class SeriesDetailCoroutine(
    private val viewModel: SeriesDetailViewModel,
    private val request: SeriesDetailDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    /**
     * The captured request is handed on with the scope first, the same order fetchPageCoroutine
     * takes.
     */
    override suspend fun run(scope: CoroutineScope) = viewModel.seriesDetailCoroutine(scope, request)
}
