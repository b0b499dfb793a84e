/*
 * Sends a watch-list change through Checks.launch on a scope obtained for this view model, and
 * exposes loading and error events and a result for observers. submit and setWatchListStatus both
 * forward to setWatchList, which raises loadingTrigger and launches WatchListSetContinuation with
 * this view model and the request. The getters return the same objects the public fields hold.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;

import coroutine.ImageLoader;
import app.data2.SingleLiveEvent;
import util.Checks;
import app.coroutines2.WatchListRepository;

public final class WatchListViewModel extends ViewModel {

    public final WatchListRepository watchListRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData watchListResult = new MutableLiveData();

    public final MutableLiveData getWatchListResult() {
        return watchListResult;
    }

    public final SingleLiveEvent getErrorTrigger() {
        return errorTrigger;
    }

    public final SingleLiveEvent getLoadingTrigger() {
        return loadingTrigger;
    }

    /** The series screens' name for setWatchList. */
    public final void submit(MyWatchListSetDataRequest request) {
        setWatchList(request);
    }

    /** The advance dashboard's name for setWatchList. */
    public final void setWatchListStatus(MyWatchListSetDataRequest request) {
        setWatchList(request);
    }

    public WatchListViewModel(WatchListRepository watchListRepository) {
        this.watchListRepository = watchListRepository;
        // Instance that is created but never stored.
        new MutableLiveData();
    }

    public final void setWatchList(MyWatchListSetDataRequest request) {
        // The flag is raised synchronously before the launch, so it is set before the coroutine
        // starts. Each call launches anew and keeps no job, so repeated calls can overlap.
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new WatchListSetContinuation(this, request, null), 3);
    }
}
