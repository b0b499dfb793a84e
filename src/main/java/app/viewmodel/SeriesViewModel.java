/*
 * Launches a load through Checks.launch on a scope obtained for this view model, using the
 * HomeLoader held as seriesRepository. loadSeries, and fetchHome which only forwards to it, raise
 * loadingTrigger and then launch TertiaryLoadContinuation with this view model and no request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coroutine.ImageLoader;
import app.coroutine2.HomeLoader;
import app.data2.SingleLiveEvent;
import util.Checks;

public final class SeriesViewModel extends ViewModel {

    public final HomeLoader seriesRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData seriesResult = new MutableLiveData();

    public SeriesViewModel(HomeLoader seriesRepository) {
        this.seriesRepository = seriesRepository;
    }

    public final void loadSeries() {
        // The flag is raised synchronously, before the launched coroutine runs.
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new TertiaryLoadContinuation(this, null), 3);
    }

    /** The home rows of the current menu (the repository's loadHome). */
    public final void fetchHome() {
        loadSeries();
    }
}
