/*
 * Wraps each profile request in a suspend block that a scope can launch, and holds the add body
 * that one of those blocks runs. The blocks capture the view model and the request when built, and
 * invoke hands both on with the request first and the scope second. addProfile waits for the
 * repository, clears loading, and then posts the outcome.
 */
package app.viewmodel

import app.network.ErrorResult
import app.network.SuccessResult
import com.zalmedex.viatv.iptv.data.request.ProfileAddDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileEditDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import logging.AppLog
import logging.AppLog.tag

/*
 * The coroutine bodies that the profile screens launch on ProfileViewModel's scope; each hands on
 * to its suspend function (the completion argument of the callers is unused: the launch supplies
 * its own).
 */

class ProfileAddContinuation(
    private val viewModel: ProfileViewModel,
    private val request: ProfileAddDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addProfile(request, scope)
}

class ProfileEditContinuation(
    private val viewModel: ProfileViewModel,
    private val request: ProfileEditDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.editProfile(request, scope)
}

class ProfileDeleteContinuation(
    private val viewModel: ProfileViewModel,
    private val request: ProfileDeleteDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteProfile(request, scope)
}

class ProfileFetchContinuation(
    private val viewModel: ProfileViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes no request: fetchProfileImages receives only the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchProfileImages(scope)
}

class ProfileSetContinuation(
    private val viewModel: ProfileViewModel,
    private val request: ProfileSetDataRequest,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setProfile(request, scope)
}

/**
 * Adds a profile; loading is cleared first, the added profile goes to result and a failure to
 * errorTrigger (as the edit and delete bodies do).
 */
suspend fun ProfileViewModel.addProfile(request: ProfileAddDataRequest, scope: CoroutineScope) {
    val result = profileRepository.addProfile(request)
    // Set before the branch, so loading stops whatever the result; a result of neither type posts
    // nothing else.
    loadingTrigger.value = false
    if (result is SuccessResult) {
        // this.result is the view model's field, shadowed by the local result. successData goes in
        // without a non-null check, so a success with no data posts null.
        this.result.value = result.successData
    } else if (result is ErrorResult) {
        // The message is passed to AppLog.error with tag(scope) as its prefix.
        AppLog.error(tag(scope) + "Error Message: " + result.error.message)
        errorTrigger.value = result.error
    }
}
