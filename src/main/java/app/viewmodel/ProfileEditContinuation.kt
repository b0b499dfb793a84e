/*
 * Sends a profile edit request through profileRepository. It then clears loadingTrigger and sets
 * editResult on success, or logs the error and sets it on errorTrigger.
 */
package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.ProfileEditDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag

suspend fun ProfileViewModel.editProfile(request: ProfileEditDataRequest, scope: CoroutineScope) {

    val result = profileRepository.editProfile(request)
    // Reset before the branch so loading ends whatever the outcome.
    loadingTrigger.value = false

    if (result is SuccessResult) {

        editResult.value = result.successData
    } else if (result is ErrorResult) {
       AppLog.error(
           tag(scope) + "Error Message: " + result.error.message
       )
        errorTrigger.value = result.error
    }
}
