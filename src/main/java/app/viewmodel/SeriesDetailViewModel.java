/*
 * Loads series data for the detail screen. loadSeries and fetchSeries start FetchPageCoroutine
 * with arguments 0 and 10, while fetchSeriesDetail starts SeriesDetailCoroutine for one request.
 * Each raises loading first and runs in viewModelScope. The getters expose the events and the
 * seriesInfo and seasons LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest;

import app.continuation2.SeriesRepository;

import app.data2.SingleLiveEvent;

import util.Checks;

import coroutines.Scopes;

public final class SeriesDetailViewModel extends ViewModel {
    public final SeriesRepository repository;

    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);


    /**
     * Unlike the events, plain LiveData replays its last value to every new observer.
     */
    public final MutableLiveData seriesInfo = new MutableLiveData();
    public final MutableLiveData seasons = new MutableLiveData();

    public final MutableLiveData getSeriesInfo() {
        return seriesInfo;
    }

    public final MutableLiveData getSeasons() {
        return seasons;
    }

    public final SingleLiveEvent getError() {
        return error;
    }

    public final SingleLiveEvent getLoading() {
        return loading;
    }

    public SeriesDetailViewModel(SeriesRepository seriesRepository) {
        this.repository = seriesRepository;
        new SingleLiveEvent(1);
        new MutableLiveData();
    }

    public final void loadSeries() {
        this.loading.setValue(true);
        Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new FetchPageCoroutine(this, 0,10, null),
                3);
    }


    public final void fetchSeriesDetail(SeriesDetailDataRequest request) {
        // Launches are not tracked, so calls can overlap, and they are cancelled only when the
        // ViewModel is cleared.
        this.loading.setValue(true);
        Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new SeriesDetailCoroutine(this, request, null),
                3);
    }

    public final void fetchSeries() {
        loadSeries();
    }
}
