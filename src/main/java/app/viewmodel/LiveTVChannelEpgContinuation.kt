package app.viewmodel

import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope

/**
 * Uses its own loading and error triggers, so an EPG fetch does not toggle or report through the
 * shared loadingTrigger and errorTrigger.
 */
suspend fun LiveTVViewModel.fetchChannelEpg(request: LiveTVChannelEPGDataRequest, scope: CoroutineScope) {

    val result = liveTVRepository.fetchChannelEpg(request)
    channelEpgLoadingTrigger.value = false

    if (result is SuccessResult) {

        channelEpgResult.value = result.successData
    } else if (result is ErrorResult) {
        AppLog.error(
            tag(scope) + "Error Message: " + result.error.message
        )
        channelEpgErrorTrigger.value = result.error
    }
}
