/*
 * Submits a package-reward use request and publishes the outcome on the payment view model. After
 * loading has been cleared, data from a successful call goes to packageBillsError and an error
 * goes to success.
 */
package app.payment.viewmodel

import app.data2.ErrorResult
import app.data2.SuccessResult
import com.zalmedex.payment.data.request.PaymentPackageUseRewardDataRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import payment.PaymentRepository
import util.logDebug
import util.logTag

/**
 * Implements a suspend function type over CoroutineScope, so an instance can be passed wherever
 * such a block is expected, and it runs entirely inside the caller's coroutine.
 */
class SendPackageUseRewardEvent(
    private val repository: PaymentRepository,
    private val request: PaymentPackageUseRewardDataRequest,
    private val viewModel: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: the last argument is the launch's completion, always null. */
    constructor(repository: PaymentRepository, request: PaymentPackageUseRewardDataRequest, viewModel: PaymentViewModel, completion: Continuation<*>?) : this(repository, request, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = repository.usePackageReward(request)
        viewModel.loading.postValue(false)
        when (result) {
            is SuccessResult -> viewModel.packageBillsError.postValue(result.data)
            is ErrorResult -> {
                logDebug("${scope.logTag()}Error Message: ${result.error.message}")
                viewModel.success.postValue(result.error)
            }
        }
    }

}
