/*
 * Sends a profile delete request through profileRepository. It then clears loadingTrigger and sets
 * deleteResult on success, or logs the error and sets it on errorTrigger.
 */
package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag

suspend fun ProfileViewModel.deleteProfile(request: ProfileDeleteDataRequest, scope: CoroutineScope) {

    val result = profileRepository.deleteProfile(request)
    // Reset before the branch so loading ends whatever the outcome.
    loadingTrigger.value = false

    if (result is SuccessResult) {

        deleteResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        errorTrigger.value = result.error
    }
}
