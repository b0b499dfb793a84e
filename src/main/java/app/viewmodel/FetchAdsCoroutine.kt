/*
 * Fetches ads through the repository and clears the loading flag whatever the outcome, then posts
 * the data to ads on success or the error to error on failure.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.AdsDataRequest
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun AdsViewModel.fetchAdsCoroutine(scope: CoroutineScope, request: AdsDataRequest){
    val result = repository.fetchAds(request)
    loading.setValue(false)
    if (result is SuccessResult) {
        this.ads.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        error.setValue(result.error)
    }

}
