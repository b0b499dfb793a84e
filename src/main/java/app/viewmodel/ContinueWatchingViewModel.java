/*
 * Sends a continue-watching request through Checks.launch on a scope obtained for this view model,
 * and exposes loading and error events and a result holder for observers. loadContinueWatching
 * raises loadingTrigger, then launches ContinueWatchingContinuation with this view model and the
 * request. addContinueWatching only forwards to it. The getters and alias fields return the very
 * objects created here, so observers under any name see the same values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;

import app.payment.coroutine.ContinueWatchingRepository;
import coroutine.ImageLoader;
import app.data2.SingleLiveEvent;
import util.Checks;

public final class ContinueWatchingViewModel extends ViewModel {

    public final ContinueWatchingRepository continueWatchingRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData continueWatchingResult = new MutableLiveData();

    // The names the players read the same events under.
    public final SingleLiveEvent errorEvent = errorTrigger;
    public final SingleLiveEvent loadingEvent = loadingTrigger;
    public final MutableLiveData continueWatchingLiveData = continueWatchingResult;

    public final MutableLiveData getContinueWatchingResult() {
        return continueWatchingResult;
    }

    public final SingleLiveEvent getErrorTrigger() {
        return errorTrigger;
    }

    public final SingleLiveEvent getLoadingTrigger() {
        return loadingTrigger;
    }

    /** The players' name for loadContinueWatching: saves the playback position on the server. */
    public final void addContinueWatching(ContinueWatchingDataRequest request) {
        loadContinueWatching(request);
    }

    public ContinueWatchingViewModel(ContinueWatchingRepository continueWatchingRepository) {
        this.continueWatchingRepository = continueWatchingRepository;
    }

    public final void loadContinueWatching(ContinueWatchingDataRequest request) {
        // The flag is raised synchronously by the caller before the launch, so observers see
        // loading even before the coroutine has started.
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new ContinueWatchingContinuation(this, request, null), 3);
    }
}
