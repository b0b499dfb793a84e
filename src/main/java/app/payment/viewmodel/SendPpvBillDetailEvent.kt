/*
 * Fetches a PPV bill for one request and feeds the result to the payment view model, posting data
 * to couponUseResult and errors to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentPPVBillDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendPpvBillDetailEvent(
    private val repository: PaymentRepository,
    private val request: PaymentPPVBillDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentPPVBillDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getPpvBill(request)
        // Cleared before the branch, so observers of loading see it end on success and on failure
        // alike.
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.couponUseResult.postValue(result.data)
            is ErrorResult -> {
                // The prefix comes from the scope passed to invoke, the only use of that
                // parameter.
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
