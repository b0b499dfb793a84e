/*
 * Runs one payment verification as a suspending block with a coroutine scope receiver, so it can
 * be handed to a launch. It awaits the repository call, clears the view model's loading flag, and
 * then writes the outcome into view model state, logging the error message on failure.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentVerificationDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import payment.PaymentRepository

class SendVerificationEvent(
    private val paymentApi: PaymentRepository,
    private val request: PaymentVerificationDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(paymentApi: PaymentRepository, request: PaymentVerificationDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(paymentApi, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val response = paymentApi.verifyPayment(request)

        // Cleared before the branch so that both outcomes end the loading state.
        viewModel.loading.value = false
        when (response) {
            is SuccessResult -> {
                viewModel.verificationError.value = response.data!!
            }
            is ErrorResult -> {
                AppLog.log(AppLog.tagOf(scope) + "Error Message: " + response.error.message)
                viewModel.success.value = response.error
            }
        }
    }
}
