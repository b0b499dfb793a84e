/*
 * Fetches package bills for one request and reports back through the payment view model, posting
 * returned data to verificationResult and any error to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentPackageBillsDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

class SendPackageBillsEvent(
    private val repository: PaymentRepository,
    private val request: PaymentPackageBillsDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentPackageBillsDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    /**
     * The steps run in a fixed order: the repository result arrives first, loading false is posted
     * next, and the outcome is posted last.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.getPackageBills(request)
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.verificationResult.postValue(result.data)
            is ErrorResult -> {
                // Only the log line uses the scope; nothing else in this class touches it.
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
