/*
 * Runs the event-coupons lookup for a single request as a suspend block that takes a coroutine
 * scope, then publishes the outcome on the payment view model.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentEventCouponsDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendCouponsEvent(
    private val repository: PaymentRepository,
    private val request: PaymentEventCouponsDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentEventCouponsDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the repository returns; an exception thrown here leaves invoke before the
        // loading flag below is cleared.
        val result = repository.getEventCoupons(request)
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.ppvBillStatus.postValue(result.data)
            is ErrorResult -> {
                // The logged text is debug output only; observers receive the error object itself
                // on the next line, through success.
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
