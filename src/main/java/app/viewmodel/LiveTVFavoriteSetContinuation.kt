/*
 * Sends a favourite request through liveTVRepository. It then clears loadingTrigger and sets
 * favoriteResult on success, or logs the error and sets it on favoriteErrorTrigger.
 */
package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag
import app.viewmodel.LiveTVFavoriteState as LiveTVViewModel

suspend fun LiveTVViewModel.setFavorite(request: LiveTVFavoriteSetDataRequest, scope: CoroutineScope) {

    val result = liveTVRepository.setFavorite(request)
    // This shared loading flag is cleared before the branch. If the result is neither a success
    // nor an error, this is the only change made.
    loadingTrigger.value = false

    if (result is SuccessResult) {

        favoriteResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        favoriteErrorTrigger.value = result.error
    }
}
