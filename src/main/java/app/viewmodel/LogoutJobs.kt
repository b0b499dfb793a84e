/*
 * Runs a server logout in a coroutine and posts its outcome to LogoutViewModel.
 * logoutRepository.logout is awaited, loadingTrigger goes false whatever the result, and then
 * either logoutResult or errorTrigger is set.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest
import logging.AppLog
import we.j_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launch block of LogoutViewModel.logout: runs the logout in the launching scope. */
class LogoutContinuation(
    private val viewModel: LogoutViewModel,
    private val request: LogoutDataRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { viewModel.logoutCoroutine(scope, request) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Logs out on the server: the response goes to logoutResult, a failure to errorTrigger. */
suspend fun LogoutViewModel.logoutCoroutine(scope: CoroutineScope, request: LogoutDataRequest) {
    val result = logoutRepository.logout(request)
    loadingTrigger.setValue(false)
    if (result is SuccessResult) {
        logoutResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        errorTrigger.setValue(result.error)
    }
}
