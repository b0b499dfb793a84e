/*
 * Posts one TRP report per sendProfileTrp call through repository.getProfileDataTrp in the view
 * model's coroutine scope. The order is: loading on, the call, loading off, then the answer to
 * profileTrpResultLiveData or the logged error to errorEvent. Of the two answer live data,
 * sendProfileTrp writes only profileTrpResultLiveData.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data2.SingleLiveEvent
import app.network.ErrorResult
import app.network.SuccessResult
import app.profile.ProfileRepository
import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest
import coroutines.Scopes
import kotlinx.coroutines.launch
import logging.AppLog
import util.Checks

/**
 * Sends the viewing-time reports (TRP) of the active profile: profileTrpResultLiveData gets the
 * server's answer; profileTrpLiveData is the profile-in-use answer the dashboard also observes.
 */
class ProfileTrpViewModel(private val repository: ProfileRepository) : ViewModel() {
    @JvmField val profileTrpLiveData = MutableLiveData<Any?>()
    @JvmField val profileTrpResultLiveData = MutableLiveData<Any?>()
    @JvmField val errorEvent = SingleLiveEvent(1)
    @JvmField val loadingEvent = SingleLiveEvent(1)
    /** The same live data under the names the movie player observes. */
    @JvmField val trpResult = profileTrpLiveData
    /**
     * The same object as profileTrpResultLiveData, so observers under this name get each answer
     * sendProfileTrp publishes.
     */
    @JvmField val trpUpdateResult = profileTrpResultLiveData

    fun sendProfileTrp(request: ProfileDataTRPDataRequest) {
        loadingEvent.value = true
        Scopes.viewModelScope(this).launch {
            val result = repository.getProfileDataTrp(request)
            // Cleared before the branch, so a failure also ends the loading state.
            loadingEvent.value = false
            if (result is SuccessResult) {
                profileTrpResultLiveData.value = result.successData
            } else if (result is ErrorResult) {
                Checks.log(AppLog.tag(this@ProfileTrpViewModel) + "Error Message: " + result.error.message)
                errorEvent.value = result.error
            }
        }
    }
}
