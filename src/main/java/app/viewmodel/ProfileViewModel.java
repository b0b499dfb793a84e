package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.guide.GuideLoader;
import app.data2.SingleLiveEvent;

/**
 * The profile repository is a GuideLoader. This class starts no work of its own.
 */
public final class ProfileViewModel extends ViewModel {

    public final GuideLoader profileRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData profileResult = new MutableLiveData();

    public ProfileViewModel(GuideLoader profileRepository) {
        this.profileRepository = profileRepository;
    }
}
