/*
 * Runs one cache-stamp fetch per loadData call in the view model's coroutine scope and publishes
 * the outcome on three observables. The loading flag goes true before the launch and false as soon
 * as the fetch returns, before success or failure is published. A failure is also logged with the
 * class tag.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.CacheRepository
import app.data2.SingleLiveEvent
import app.network.ErrorResult
import app.network.SuccessResult
import coroutines.Scopes
import kotlinx.coroutines.launch
import logging.AppLog
import util.Checks

/**
 * The server's cache stamps for the legacy dashboard's forced refresh: contentLiveData gets the
 * CacheDataResponse, messageEvent a failure and errorEvent the loading flag (the names the
 * dashboard observes them under).
 */
class DashboardContentViewModel(private val repository: CacheRepository) : ViewModel() {
    @JvmField val contentLiveData = MutableLiveData<Any?>()
    @JvmField val messageEvent = SingleLiveEvent(1)
    @JvmField val errorEvent = SingleLiveEvent(1)

    fun loadData() {
        // Set on the calling thread, and LiveData's value setter requires the main thread, so
        // loadData must be called from it.
        errorEvent.value = true
        Scopes.viewModelScope(this).launch {
            val result = repository.fetchCache()
            errorEvent.value = false
            if (result is SuccessResult) {
                contentLiveData.value = result.successData
            } else if (result is ErrorResult) {
                Checks.log(AppLog.tag(this@DashboardContentViewModel) + "Error Message: " + result.error.message)
                messageEvent.value = result.error
            }
        }
    }
}
