/*
 * Holds the suspended state of ProfileRepository.getProfileImages, with source kept across the
 * suspension; invokeSuspend stores the resumed result, flags the label and re-enters
 * getProfileImages with itself.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetProfileContinuation extends ContinuationImpl {
    public Object result;
    public final ProfileRepository repository;
    public int label;
    public ProfileRepository source;
    public SetProfileContinuation(ProfileRepository profileRepository, Continuation completion) {
        super(completion);
        this.repository = profileRepository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfileImages(this);
    }
}
