/*
 * Loads package details with no request object and reports through the payment view model, posting
 * data to ppvBillResult and errors to failure rather than success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendStartupPaymentEvent(
    private val repository: PaymentRepository,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // An exception from this call propagates out of invoke, so neither loading nor any outcome
        // is posted.
        val result = repository.getPackageDetails()
        // Reached only after the call returns normally.
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.ppvBillResult.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.failure.postValue(result.error)
            }
        }
    }

}
