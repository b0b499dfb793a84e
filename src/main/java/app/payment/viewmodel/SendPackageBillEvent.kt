/*
 * Requests a package bill and routes the result into the payment view model: returned data is
 * posted to ppvBillError, a failure to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentPackageBillDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

/**
 * Gets everything it needs at construction, so a later invocation depends only on the scope passed
 * in, which serves just the log tag.
 */
class SendPackageBillEvent(
    private val repository: PaymentRepository,
    private val request: PaymentPackageBillDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentPackageBillDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getPackageBill(request)
        // Posted for both outcomes, before either branch runs.
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.ppvBillError.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
