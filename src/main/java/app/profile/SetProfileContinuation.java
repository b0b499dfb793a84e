package app.profile;

import app.coroutines.context.d_2;

import cf.c_2;

/**
 * Continuation used by getProfileImages, despite the name.
 */
public final class SetProfileContinuation extends c_2 {
    public Object result;
    public final ProfileRepository repository;
    public int label;
    public ProfileRepository source;
    public SetProfileContinuation(ProfileRepository profileRepository, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit signals a resumption to getProfileImages.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfileImages(this);
    }
}
