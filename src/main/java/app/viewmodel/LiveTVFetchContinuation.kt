/*
 * Fetches the live TV list from liveTVRepository and clears loadingTrigger. It then sets
 * liveTvResult, or logs the error and sets it on liveTvErrorTrigger.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag
import app.viewmodel.LiveTVFavoriteState as LiveTVViewModel

suspend fun LiveTVViewModel.fetchLiveTv(scope: CoroutineScope) {

    val result = liveTVRepository.fetchLiveTv()
    // Reset before branching so loading ends on both outcomes.
    loadingTrigger.value = false

    if (result is SuccessResult) {

        liveTvResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        liveTvErrorTrigger.value = result.error
    }

}
