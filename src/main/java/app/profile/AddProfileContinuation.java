/*
 * Holds the suspended state of ProfileRepository.addProfile: label for the step, result for the
 * value it resumes with, and profile for a value kept across the suspension.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddProfileContinuation extends ContinuationImpl {
    public int label;
    public AddProfileContinuation(ProfileRepository profileRepository, Continuation completion) {
        super(completion);
        this.repository = profileRepository;
    }
    public Object result;
    public Object profile;
    public final ProfileRepository repository;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // Re-enters addProfile with this object as its continuation, from which it restores its
        // saved state.
        return this.repository.addProfile(null, this);
    }
}
