/*
 * Requests an event PPV bill and publishes the outcome on the payment view model: returned data
 * goes to couponUseStatus, an error to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

/**
 * Holds the repository, request and view model for a single call; each invocation repeats the
 * request and posts again.
 */
class SendPpvBillEvent(
    private val repository: PaymentRepository,
    private val request: PaymentEventPPVBillDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentEventPPVBillDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getEventPpvBill(request)
        viewModel.loading.postValue(false)
        // Only SuccessResult and ErrorResult are handled; any other result leaves just the loading
        // update behind.
        when (result) {
            is SuccessResult -> viewModel.couponUseStatus.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
