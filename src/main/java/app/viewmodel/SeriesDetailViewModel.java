package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest;

import app.continuation2.SeriesRepository;

import app.data2.SingleLiveEvent;

import runtime.Checks;

import coroutines.Scopes;

/**
 * Exposes series info, season list and one-shot loading and error events.
 */
public final class SeriesDetailViewModel extends ViewModel {
    public final SeriesRepository repository;

    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);


    public final c0_2 seriesInfo = new c0_2();
    public final c0_2 seasons = new c0_2();

    public SeriesDetailViewModel(SeriesRepository seriesRepository) {
        this.repository = seriesRepository;
        // These instances are not stored, so nothing can observe them.
        new SingleLiveEvent(1);
        new c0_2();
    }

    /**
     * Always requests the first page of 10 items; paging beyond that is not offered here.
     */
    public final void loadSeries() {
        this.loading.j(true);
        Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new FetchPageCoroutine(this, 0,10, null),
                3);
    }


    public final void fetchSeriesDetail(SeriesDetailDataRequest request) {
        // Each call launches a new coroutine; overlapping requests are not cancelled, so results
        // may arrive in any order.
        this.loading.j(true);
        Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new SeriesDetailCoroutine(this, request, null),
                3);
    }
}
