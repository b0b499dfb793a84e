/*
 * Fetches one page of series by page and pageSize, clears loading, and posts the data to
 * seriesInfo or the error to error; other result types only clear loading.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun SeriesDetailViewModel.fetchPageCoroutine(scope: CoroutineScope, page: Int, pageSize: Int){
    val result = repository.fetchSeries(page,pageSize)
    loading.setValue(false)
    if (result is SuccessResult) {
        this.seriesInfo.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        error.setValue(result.error)
    }
}
