/*
 * Calls loginReseller with no arguments, resets loginTrigger, and posts the data to loginResult or
 * the error to serviceTrigger.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun LoginViewModel.refreshCoroutine(scope: CoroutineScope){
    val result = loginRepository.loginReseller()
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        // successData must be non-null here; the !! throws otherwise.
        loginResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        serviceTrigger.setValue(result.error)
    }

}
