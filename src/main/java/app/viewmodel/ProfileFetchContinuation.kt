/*
 * Fetches the profile images from profileRepository and clears loadingTrigger. It then sets
 * profileImagesResult, or logs the error and sets it on errorTrigger.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import logging.AppLog.tag

suspend fun ProfileViewModel.fetchProfileImages(scope: CoroutineScope) {

    val result = profileRepository.getProfileImages()
    // Reset before the branch so loading ends on both outcomes.
    loadingTrigger.value = false

    if (result is SuccessResult) {
        profileImagesResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        errorTrigger.value = result.error
    }
}
