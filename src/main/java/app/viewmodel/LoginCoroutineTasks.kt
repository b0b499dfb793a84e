/*
 * Wraps each login-related request in a suspend block that a scope can launch, and holds three of
 * the bodies those blocks run. Each body waits for one repository call, then always sets
 * loginTrigger to false before it looks at the result. A SuccessResult's data is posted to a
 * result field. An ErrorResult's message, prefixed with the scope's tag, is passed to j_2.i0, and
 * its error is then posted to otpTrigger.
 */
package app.viewmodel

import logging.AppLog
import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginServiceDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import we.j_2

/*
 * The coroutine bodies that LoginViewModel and the login screens launch (Checks.launch takes a
 * block of CoroutineScope); each hands on to its suspend function. The completion argument of the
 * callers is unused: the launch supplies its own.
 */

class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val request: LoginDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is handed on unchanged, and the request is the one captured when the block was
     * built, so launching the same block twice sends the same request.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginCoroutine(scope, request)
}

class OtpLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val request: LoginOTPDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.otpLoginCoroutine(scope, request)
}

class RefreshCoroutine(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs refreshCoroutine, which is a different body from sessionCoroutine below;
     * SessionStateContinuation is the block that runs sessionCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshCoroutine(scope)
}

class LoginContinuation(
    private val viewModel: LoginViewModel,
    private val request: LoginServiceDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.serviceCoroutine(scope, request)
}

class LoginVerifyDeviceContinuation(
    private val viewModel: LoginViewModel,
    private val request: LoginVerifyDeviceDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyDeviceCoroutine(scope, request)
}

class SessionStateContinuation(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sessionCoroutine(scope)
}

// The login screen reads the service list from otpResult and the device check from sessionResult.
suspend fun LoginViewModel.serviceCoroutine(scope: CoroutineScope, request: LoginServiceDataRequest){
    val result = loginRepository.loginService(request)
    // Cleared before the branch, so loading stops on success and on error alike; a result of
    // neither type posts only this false.
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        // successData!! throws NullPointerException inside the coroutine when a success carries no
        // data, and otpResult then keeps its previous value.
        otpResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        // The service, device and refresh bodies all post their failures to otpTrigger, so the
        // trigger alone does not tell which call failed.
        otpTrigger.setValue(result.error)
    }
}

suspend fun LoginViewModel.verifyDeviceCoroutine(scope: CoroutineScope, request: LoginVerifyDeviceDataRequest){
    val result = loginRepository.loginVerifyDevice(request)
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        sessionResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        otpTrigger.setValue(result.error)
    }
}

// The refreshed session goes to errorResult, which the profile and account screens observe.
suspend fun LoginViewModel.sessionCoroutine(scope: CoroutineScope){
    val result = loginRepository.refreshLogin()
    loginTrigger.setValue(false)
    if (result is SuccessResult) {
        errorResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        otpTrigger.setValue(result.error)
    }
}
