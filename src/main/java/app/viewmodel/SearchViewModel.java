/*
 * Holds an MpinVerifier under the name searchRepository, plus loading and error events and a
 * search result holder. The class has no methods beyond its constructor, so nothing here sets
 * them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data2.SingleLiveEvent;
import app.mpin.MpinVerifier;

public final class SearchViewModel extends ViewModel {

    public final MpinVerifier searchRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData searchResult = new MutableLiveData();

    public SearchViewModel(MpinVerifier searchRepository) {
        this.searchRepository = searchRepository;
    }
}
