/*
 * Calls repository.refreshLogin once per resumeSession in the view model's coroutine scope and
 * publishes the answer. The order is: loading on, the call, loading off, then a success to
 * sessionLiveData or the logged error to errorEvent.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data2.SingleLiveEvent
import app.network.ErrorResult
import app.network.SuccessResult
import coroutines.Scopes
import kotlinx.coroutines.launch
import logging.AppLog
import util.Checks
import dc.LoginRepository

/**
 * Renews the session (refresh log-in), e.g. after a payment: sessionLiveData gets the RefreshLoginDataResponse.
 */
class MenuViewModel(private val repository: LoginRepository) : ViewModel() {
    @JvmField val sessionLiveData = MutableLiveData<Any?>()
    @JvmField val errorEvent = SingleLiveEvent(1)
    @JvmField val loadingEvent = SingleLiveEvent(1)

    fun resumeSession() {
        // Set on the caller's thread before the launch, so resumeSession belongs on the main
        // thread.
        loadingEvent.value = true
        Scopes.viewModelScope(this).launch {
            val result = repository.refreshLogin()
            loadingEvent.value = false
            if (result is SuccessResult) {
                sessionLiveData.value = result.successData
            } else if (result is ErrorResult) {
                Checks.log(AppLog.tag(this@MenuViewModel) + "Error Message: " + result.error.message)
                errorEvent.value = result.error
            }
        }
    }
}
