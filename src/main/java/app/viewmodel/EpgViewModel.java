/*
 * Holds the repository passed in as epgRepository, plus loading and error events and an epg result
 * holder for observers. The class has no loading methods, so nothing here sets these values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data2.SingleLiveEvent;
import myapps.MyAppsRepository;

public final class EpgViewModel extends ViewModel {

    public final MyAppsRepository epgRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);
    /** The loading flag under the name the my apps observers use. */
    public final SingleLiveEvent isLoading = loadingTrigger;

    public final MutableLiveData epgResult = new MutableLiveData();

    public EpgViewModel(MyAppsRepository epgRepository) {
        this.epgRepository = epgRepository;
    }
}
