/*
 * Loads the cached data through repository.fetchCache, clears loading, and posts the data to data
 * on success or the error to error.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun JobViewModel.startupCoroutine(scope: CoroutineScope){

    val result = repository.fetchCache()
    loading.setValue(false)
    if (result is SuccessResult) {

        this.data.setValue(result.successData!!)

    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        error.setValue(result.error)
    }

}
