package app.profile;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Holds the suspended state of editProfile between resumptions.
 */
public final class EditProfileContinuation extends c_2 {
    public int label;
    public Object data;
    public Object result;
    public final ProfileRepository repository;
    public EditProfileContinuation(ProfileRepository profileRepository,
            d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so editProfile reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.editProfile(null, this);
    }
}
