/*
 * Fetches the dashboard menu through repository.syncMenus in the view model's coroutine scope;
 * loadMenus and loadDashboardMenu make the same call. loadingEvent goes true before the launch and
 * false once the result is back. The result then goes to menuLiveData or, logged with the class
 * tag, to errorEvent.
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
import dashboard.data.DashboardRepository

/**
 * The legacy dashboard's menu from the server (stored by the repository): menuLiveData gets the DashboardMenuDataResponse.
 */
class MenuRefreshViewModel(private val repository: DashboardRepository) : ViewModel() {
    @JvmField val menuLiveData = MutableLiveData<Any?>()
    @JvmField val errorEvent = SingleLiveEvent(1)
    @JvmField val loadingEvent = SingleLiveEvent(1)

    /** The legacy dashboard's fetch when no menu is stored. */
    fun loadMenus() = loadDashboardMenu()

    fun loadDashboardMenu() {
        loadingEvent.value = true
        Scopes.viewModelScope(this).launch {
            val result = repository.syncMenus()
            // Cleared before the branch, so the flag goes off for success and failure alike; a
            // result of neither type publishes nothing else.
            loadingEvent.value = false
            if (result is SuccessResult) {
                menuLiveData.value = result.successData
            } else if (result is ErrorResult) {
                Checks.log(AppLog.tag(this@MenuRefreshViewModel) + "Error Message: " + result.error.message)
                errorEvent.value = result.error
            }
        }
    }
}
