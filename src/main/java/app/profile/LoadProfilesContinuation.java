package app.profile;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Holds the suspended state of getProfileDataTrp between resumptions.
 */
public final class LoadProfilesContinuation extends c_2 {
    public int label;
    public Object result;
    public ProfileRepository source;
    public final ProfileRepository repository;

    public LoadProfilesContinuation(ProfileRepository profileRepository,
            d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit tells getProfileDataTrp to resume with this state instead of starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfileDataTrp(null, this);
    }
}
