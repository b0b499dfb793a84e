package app.profile;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Continuation used by setProfile, holding its data between resumptions.
 */
public final class ProfileTokenContinuation extends c_2 {
    public int label;
    public Object data;
    public Object result;
    public final ProfileRepository repository;
    public ProfileTokenContinuation(ProfileRepository profileRepository,
            d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit signals a resumption to setProfile.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setProfile(null, this);
    }
}
