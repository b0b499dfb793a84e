/*
 * Holds the live TV screens' observable state: six SingleLiveEvent triggers for loading and
 * errors, and four MutableLiveData results, all exposed as plain fields. The aliases below are the
 * same objects as the triggers they name, so a value set through either one reaches the same
 * observers. job keeps only the latest running fetch for cancelJob.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.LiveTvRepository
import app.data2.SingleLiveEvent
import kotlinx.coroutines.Job

/**
 * Live TV state: the channel list, one channel's programme guide and the favourite flag, each with
 * its own loading and error triggers. The fetches are the suspend functions beside this class
 * (load, fetchLiveTv, fetchChannelEpg, setFavorite); job holds the running one.
 */
open class LiveTVFavoriteState(@JvmField val liveTVRepository: LiveTvRepository) : ViewModel() {

    @JvmField val loadingTrigger = SingleLiveEvent(1)
    @JvmField val errorTrigger = SingleLiveEvent(1)
    @JvmField val liveTvErrorTrigger = SingleLiveEvent(1)
    @JvmField val channelEpgLoadingTrigger = SingleLiveEvent(1)
    @JvmField val channelEpgErrorTrigger = SingleLiveEvent(1)
    @JvmField val favoriteErrorTrigger = SingleLiveEvent(1)

    /**
     * Results are typed Any?, so an observer casts each value to the type its fetch posts.
     */
    @JvmField val liveTvAdvanceResult = MutableLiveData<Any?>()
    @JvmField val liveTvResult = MutableLiveData<Any?>()
    @JvmField val channelEpgResult = MutableLiveData<Any?>()
    @JvmField val favoriteResult = MutableLiveData<Any?>()

    /** The guide's loading flag, set before a guide fetch starts; fetchChannelEpg clears it. */
    @JvmField val loadingLiveData = channelEpgLoadingTrigger
    /** The favourite screen's names for the shared loading and favourite error triggers. */
    @JvmField val loadingEvent = loadingTrigger
    @JvmField val errorEvent = favoriteErrorTrigger

    @JvmField var job: Job? = null

    /**
     * Does nothing when job is null, and leaves the cancelled Job in job afterwards.
     */
    fun cancelJob() {
        job?.cancel()
    }
}
