/*
 * Fetches the hotel highlights through repository.fetchHotelHighlight once per loadData call in
 * the view model's coroutine scope. loadingEvent is raised before the launch and lowered when the
 * result arrives. A success then goes to userStatusLiveData, and a failure, logged with the class
 * tag, goes to errorEvent.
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
import coroutines.ChannelRepository

/**
 * The hotel highlights of the legacy dashboard's carousel: userStatusLiveData gets the HotelHighlightDataResponse.
 */
class UserStatusViewModel(private val repository: ChannelRepository) : ViewModel() {
    @JvmField val userStatusLiveData = MutableLiveData<Any?>()
    @JvmField val errorEvent = SingleLiveEvent(1)
    @JvmField val loadingEvent = SingleLiveEvent(1)

    fun loadData() {
        loadingEvent.value = true
        Scopes.viewModelScope(this).launch {
            val result = repository.fetchHotelHighlight()
            // Lowered before the branch, so the loading indicator clears on failure too.
            loadingEvent.value = false
            if (result is SuccessResult) {
                userStatusLiveData.value = result.successData
            } else if (result is ErrorResult) {
                Checks.log(AppLog.tag(this@UserStatusViewModel) + "Error Message: " + result.error.message)
                errorEvent.value = result.error
            }
        }
    }
}
