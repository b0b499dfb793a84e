/*
 * Written as a suspending function object, so a launch call can take it directly, and each
 * invocation makes exactly one repository call.
 */
package mpin

import app.network.ErrorResult
import app.network.SuccessResult
import app.viewmodel.SearchViewModel
import com.zalmedex.viatv.iptv.data.request.MpinDataRequest
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

/**
 * The MPIN check that the dialog's OK button launches on the MPIN view model's scope: the server's
 * verdict goes to searchResult (verified) or errorTrigger (refused); loading is cleared first.
 */
class MpinVerifyCoroutine(
    private val viewModel: SearchViewModel,
    private val request: MpinDataRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.searchRepository.verifyMpin(request)
        // Loading is cleared whatever the outcome. A result that is neither SuccessResult nor
        // ErrorResult only clears loading.
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            // The !! throws NullPointerException when a success carries no data, so searchResult
            // is never set to null here.
            viewModel.searchResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            AppLog.error(AppLog.tag(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}
