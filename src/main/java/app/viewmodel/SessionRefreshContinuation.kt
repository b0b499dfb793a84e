/*
 * Launches ProgramViewModel's advance menu sync and holds its body: the repository call is
 * awaited, loadingTrigger is cleared, and then the outcome is posted.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import logging.AppLog
import we.j_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launch block of the advance dashboard's menu fetch when none is stored: the repository
 * fetches and stores the advance menus.
 */
class SessionRefreshContinuation(
    private val viewModel: ProgramViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (suspend { viewModel.syncAdvanceMenusCoroutine(scope) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** The advance menu response goes to programListResult, a failure to errorTrigger. */
suspend fun ProgramViewModel.syncAdvanceMenusCoroutine(scope: CoroutineScope) {
    val result = programRepository.syncAdvanceMenus()
    loadingTrigger.setValue(false)
    if (result is SuccessResult) {
        programListResult.setValue(result.successData!!)
    } else if (result is ErrorResult) {
        // The message, prefixed with the scope's tag, goes to j_2.i0 before errorTrigger is set;
        // scope is used for nothing else.
        j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
        errorTrigger.setValue(result.error)
    }
}
