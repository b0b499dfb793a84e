/*
 * Sends a like request through likeRepository and publishes the outcome: loadingTrigger is cleared
 * first, then likeResult gets the success data, or the error is logged and set on errorTrigger.
 */
package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag

suspend fun LikeViewModel.setLike(request: LikeUnlikeSetDataRequest, scope: CoroutineScope) {

    val result = likeRepository.setLike(request)
    // Cleared before the branch so loading ends on success and on error alike.
    loadingTrigger.value = false

    if (result is SuccessResult) {

        likeResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        errorTrigger.value = result.error
    }
}
