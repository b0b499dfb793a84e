/*
 * Sends the OTP login request, resets loginTrigger, and puts the data in verifyResult on success
 * or the error in otpTrigger, the same holder the plain login uses for errors.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest
import kotlinx.coroutines.CoroutineScope
import we.j_2

suspend fun LoginViewModel.otpLoginCoroutine(scope: CoroutineScope, request: LoginOTPDataRequest){
    val result = loginRepository.loginOtp(request)
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        verifyResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        otpTrigger.setValue(result.error)

    }
}
