/*
 * Starts the live TV fetches through the state and load functions of LiveTVFavoriteState and
 * exposes its live data under the names the screens observe. Each public method raises a loading
 * flag first and then launches the matching suspend function in the view model's scope. The
 * channel-list loads and the guide fetch share the job field, which keeps only the most recent
 * launch.
 */
package viewmodel

import coroutines.Scopes
import app.coroutine.LiveTvRepository
import app.viewmodel.LiveTVFavoriteState
import app.viewmodel.fetchChannelEpg
import app.viewmodel.fetchLiveTv
import app.viewmodel.load
import app.viewmodel.setFavorite
import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest
import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest
import kotlinx.coroutines.launch

/**
 * The live TV screens' view model (the guide screen and the full-screen player). The guide screen
 * observes the channel list (liveTVState), the guide (programsState) and their error and loading
 * triggers under its own names.
 */
class LiveTVViewModel(liveTVRepository: LiveTvRepository) : LiveTVFavoriteState(liveTVRepository) {

    /**
     * These aliases hold the same objects as the inherited fields, so a value set through either
     * name reaches every observer.
     */
    @JvmField val liveTVState = liveTvAdvanceResult
    @JvmField val programsState = channelEpgResult
    @JvmField val liveTVError = errorTrigger
    @JvmField val programsError = channelEpgErrorTrigger
    /** Loading flags of the channel list and of the guide. */
    @JvmField val favoriteAdded = loadingTrigger
    @JvmField val favoriteRemoved = channelEpgLoadingTrigger

    /** Loads the categories and their channels for the guide screen. */
    fun refreshLiveTV() {
        loadingTrigger.value = true
        job = Scopes.viewModelScope(this).launch { load(this) }
    }

    /** Reloads the channel list for the player (liveTvResult). */
    fun onRefresh() {
        loadingTrigger.value = true
        job = Scopes.viewModelScope(this).launch { fetchLiveTv(this) }
    }

    fun fetchPrograms(request: LiveTVChannelEPGDataRequest) {
        channelEpgLoadingTrigger.value = true
        job = Scopes.viewModelScope(this).launch { fetchChannelEpg(request, this) }
    }

    /** Drops the guide shown so far and stops a guide fetch in flight. */
    fun clearPrograms() {
        cancelJob()
        // Observers of programsState receive null here, so they must handle an empty guide.
        channelEpgResult.value = null
    }

    fun setLiveTVFavorite(request: LiveTVFavoriteSetDataRequest) {
        loadingTrigger.value = true
        // Unlike the other launches, this one is not stored in job.
        Scopes.viewModelScope(this).launch { setFavorite(request, this) }
    }
}
