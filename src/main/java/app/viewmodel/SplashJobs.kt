/*
 * Holds two splash launch blocks: the startup block hands on to JobViewModel.startupCoroutine,
 * while the version block does its own work inline.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.VersionCheckDataRequest
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import we.j_2
import kotlin.coroutines.Continuation

/*
 * The launch blocks of the splash's view models (Checks.launch takes a block of CoroutineScope):
 * each runs one call of its repository and posts the result, or the error, to its view model. The
 * completion argument of the callers is unused: the launch supplies its own.
 */

/** JobViewModel.loadData: the server's cache stamps (startupCoroutine). */
class StartupCoroutine(
    private val viewModel: JobViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is handed on unchanged; this block takes no request.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startupCoroutine(scope)
}

/** VersionCheckViewModel.checkVersion: the server's answer goes to versionResult. */
class VersionCheckContinuation(
    private val viewModel: VersionCheckViewModel,
    private val request: VersionCheckDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the request captured at construction, once per launch.
        val result = viewModel.versionRepository.checkVersion(request)
        // versionTrigger takes the loading role here and is cleared before the branch, so it stops
        // on success and failure alike.
        viewModel.versionTrigger.setValue(false)
        if (result is SuccessResult) {
            viewModel.versionResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            // Failures go to versionErrorTrigger, not to versionTrigger, which this body only sets
            // to false.
            viewModel.versionErrorTrigger.setValue(result.error)
        }
    }
}
