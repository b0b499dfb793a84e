/*
 * Sends the login request, resets loginTrigger to false, and puts the returned data in
 * serviceResult or the error in otpTrigger; scope is used only to tag the error message.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun LoginViewModel.loginCoroutine(scope: CoroutineScope, request: LoginDataRequest){
    val result = loginRepository.login(request)
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        serviceResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        otpTrigger.setValue(result.error)
    }
}
