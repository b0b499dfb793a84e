/*
 * Fetches coupon-use data for one request and hands the outcome to the payment view model. The
 * repository call completes first, then the loading flag is cleared, then either the data goes to
 * verificationStatus or the error goes to result. The coroutine scope is read only to prefix the
 * debug log.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentEventCouponUseDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendCouponUseEvent(
    private val repository: PaymentRepository,
    private val request: PaymentEventCouponUseDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentEventCouponUseDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getEventCouponUse(request)
        // Cleared ahead of the branch, so success and error both end the loading state.
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.verificationStatus.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.result.postValue(result.error)
            }
        }
    }

}
