package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.profile.ProfileRepository;
import app.data2.SingleLiveEvent;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import coroutine.ImageLoader;
import util.Checks;

/**
 * The profile screens' view model over the ProfileRepository; the screens launch its work.
 */
public final class ProfileViewModel extends ViewModel {

    public final ProfileRepository profileRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData profileResult = new MutableLiveData();

    /*
     * The profile screens' names for the same streams: loading and error are the triggers above;
     * result is profileResult, which takes an added profile (add screen) or the switched profile
     * (profile list and my account).
     */
    public final SingleLiveEvent loading = loadingTrigger;
    public final SingleLiveEvent isLoading = loadingTrigger;
    public final SingleLiveEvent error = errorTrigger;
    public final SingleLiveEvent profileError = errorTrigger;
    public final SingleLiveEvent profileLoading = loadingTrigger;
    public final SingleLiveEvent loadingEvent = loadingTrigger;
    public final SingleLiveEvent errorEvent = errorTrigger;
    public final MutableLiveData result = profileResult;
    public final MutableLiveData setProfileResult = result;
    public final MutableLiveData editResult = new MutableLiveData();
    public final MutableLiveData deleteResult = new MutableLiveData();
    public final MutableLiveData profileImagesResult = new MutableLiveData();
    public final MutableLiveData profileData = profileImagesResult;

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    /** Switches the account's active profile (the profile list's choice); its reply goes to result. */
    public final void setProfile(ProfileSetDataRequest request) {
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null, new ProfileSetContinuation(this, request, null), 3);
    }
}
