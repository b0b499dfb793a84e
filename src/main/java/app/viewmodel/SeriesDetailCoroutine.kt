/*
 * Fetches the detail for one series request, clears loading, and posts the data to seasons or the
 * error to error; a result that is neither success nor error only clears loading.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun SeriesDetailViewModel.seriesDetailCoroutine(scope: CoroutineScope, request: SeriesDetailDataRequest){

    val result = repository.fetchSeriesDetail(
        request = request
    )
    loading.setValue(false)
    if (result is SuccessResult) {
        this.seasons.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        error.setValue(result.error)
    }

}
