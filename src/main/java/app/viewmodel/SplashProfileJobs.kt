/*
 * Holds two splash blocks that each await one fetch, clear loadingTrigger and post the outcome to
 * a view model. The program block asks ProgramViewModel's repository. The guide block asks a
 * GuideLoader fetched from Koin and posts into ProfileViewModel.
 */
package app.viewmodel

import app.guide.GuideLoader
import app.network.ErrorResult
import app.network.SuccessResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog
import we.j_2
import kotlin.coroutines.Continuation
import org.koin.java.KoinJavaComponent

/*
 * The splash's launch blocks that post to the program and profile view models (see SplashJobs.kt).
 */

/** The splash's dashboard interface fetch (stored by the repository): the answer goes to programResult. */
class SessionCheckContinuation(
    private val viewModel: ProgramViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // syncInterfaces takes no argument, and its answer does not share a field with the advance
        // menu sync, which posts to programListResult.
        val result = viewModel.programRepository.syncInterfaces()
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            viewModel.programResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}

/** The splash's guide fetch (onboarding and guide tour, stored by the loader): the answer goes to profileResult. */
class LoadContinuation(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loader is looked up again on each launch rather than kept by the block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The guide loader is the app's single one (Koin), the view model only carries the result.
        val result = KoinJavaComponent.get<GuideLoader>(GuideLoader::class.java).loadGuide()
        viewModel.loadingTrigger.setValue(false)
        if (result is SuccessResult) {
            // successData!! throws NullPointerException in the coroutine when the guide answer has
            // no data.
            viewModel.profileResult.setValue(result.successData!!)
        } else if (result is ErrorResult) {
            j_2.i0(AppLog.tagOf(scope) + "Error Message: " + result.error.message)
            viewModel.errorTrigger.setValue(result.error)
        }
    }
}
