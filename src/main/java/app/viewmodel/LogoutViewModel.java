package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest;

import coroutine.ImageLoader;
import app.data2.SingleLiveEvent;
import app.coroutines.LogoutRepository;
import util.Checks;

/**
 * Logs out by handing the request to a coroutine bound to this ViewModel's scope.
 */
public final class LogoutViewModel extends ViewModel {

    public final LogoutRepository logoutRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData logoutResult = new MutableLiveData();

    /** The same live data under the names the profile screen observes. */
    public final MutableLiveData result = logoutResult;
    public final SingleLiveEvent error = errorTrigger;
    public final SingleLiveEvent loading = loadingTrigger;
    /** The same events under the names the movie player observes. */
    public final SingleLiveEvent errorEvent = errorTrigger;
    public final SingleLiveEvent loadingEvent = loadingTrigger;

    public LogoutViewModel(LogoutRepository logoutRepository) {
        this.logoutRepository = logoutRepository;
    }

    /**
     * loadingTrigger is raised before the coroutine starts, so observers see loading first.
     */
    /** Logs out the device, not one profile (id -1, as the profile screen does). */
    public final void logout() {
        logout(new LogoutDataRequest(-1));
    }

    public final void logout(LogoutDataRequest request) {
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new LogoutContinuation(this, request, null), 3);
    }
}
