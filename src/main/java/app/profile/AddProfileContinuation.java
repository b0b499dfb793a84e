package app.profile;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Holds the suspended state of ProfileRepository.addProfile between resumptions.
 */
public final class AddProfileContinuation extends c_2 {
    public int label;
    public AddProfileContinuation(ProfileRepository profileRepository, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    public Object result;
    public Object profile;
    public final ProfileRepository repository;
    @Override
    public final Object k(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the saved state lives in this continuation.
        return this.repository.addProfile(null, this);
    }
}
