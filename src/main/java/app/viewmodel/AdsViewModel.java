/*
 * Loads ads for a request: fetchAds raises loading, then starts FetchAdsCoroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. loading and error are one-shot
 * events, while ads is a plain LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.data.request.AdsDataRequest;

import app.ads2.AdsRepository;

import app.data2.SingleLiveEvent;

import util.Checks;

import coroutines.Scopes;

public final class AdsViewModel extends ViewModel {
    public final AdsRepository repository;

    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);

    public final MutableLiveData ads = new MutableLiveData();

    public AdsViewModel(AdsRepository adsRepository) {
        this.repository = adsRepository;
    }

    public final void fetchAds(AdsDataRequest request) {
        // Set before the launch, so observers see loading even if the coroutine finishes quickly;
        // like any setValue, this must run on the main thread.
        this.loading.setValue(true);
        Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new FetchAdsCoroutine(this, request, null),
                3);
    }
}
