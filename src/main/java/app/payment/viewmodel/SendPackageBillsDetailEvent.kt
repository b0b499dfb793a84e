/*
 * Loads the package list for a bills-detail request and publishes it on the payment view model.
 * Data from a successful call is posted to couponUseError. An error is logged with the scope's tag
 * and posted to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentPackageBillsDetailDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendPackageBillsDetailEvent(
    private val repository: PaymentRepository,
    private val request: PaymentPackageBillsDetailDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentPackageBillsDetailDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getPackageList(request)
        // Turned off once the call has returned, whatever its outcome.
        viewModel.loading.postValue(false)
        // A result that is neither SuccessResult nor ErrorResult matches no branch and posts
        // nothing more.
        when (result) {
            is SuccessResult -> viewModel.couponUseError.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
