/*
 * Runs SeriesViewModel's home fetch through MediaLaunchBlock: loadHome takes no argument, and the
 * outcome is posted once loading is cleared.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.AppLog
import we.j_2

/** The home payload that SeriesViewModel reads: it goes to seriesResult, a failure to errorTrigger. */
class TertiaryLoadContinuation(
    private val viewModel: SeriesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : MediaLaunchBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = viewModel.seriesRepository.loadHome()
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            // successData!! throws NullPointerException in the coroutine when a success has no
            // data, leaving seriesResult unchanged.
            viewModel.seriesResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}
