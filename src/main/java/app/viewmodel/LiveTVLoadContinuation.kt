/*
 * Loads the advanced live TV data via fetchLiveTvAdvance and clears loadingTrigger. It then sets
 * liveTvAdvanceResult, or logs the error and sets it on the general errorTrigger.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag
import app.viewmodel.LiveTVFavoriteState as LiveTVViewModel

suspend fun LiveTVViewModel.load(scope: CoroutineScope) {

    val result = liveTVRepository.fetchLiveTvAdvance()
    loadingTrigger.value = false

    if (result is SuccessResult) {

        liveTvAdvanceResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        // Unlike fetchLiveTv, errors here go to errorTrigger, not liveTvErrorTrigger.
        errorTrigger.value = result.error
    }
}
