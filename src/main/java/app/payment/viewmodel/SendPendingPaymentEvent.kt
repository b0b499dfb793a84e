/*
 * Loads the current plan details, which needs no request object, and publishes them on the payment
 * view model: data goes to packageBillsResult, an error to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendPendingPaymentEvent(
    private val repository: PaymentRepository,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the repository answers; the loading flag is not touched while this waits.
        val packageBillsResponse = repository.getCurrentPlanDetails()
        viewModel.loading.postValue(false)
        when (packageBillsResponse) {
            is SuccessResult -> viewModel.packageBillsResult.postValue(packageBillsResponse.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${packageBillsResponse.error.message}")
                // The whole error object is posted; the log keeps only its message.
                viewModel.success.postValue(packageBillsResponse.error)
            }
        }
    }

}
