/*
 * Holds the suspended state of ProfileRepository.editProfile, with data kept across the
 * suspension; invokeSuspend stores the resumed result, flags the label and re-enters editProfile
 * with itself.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditProfileContinuation extends ContinuationImpl {
    public int label;
    public Object data;
    public Object result;
    public final ProfileRepository repository;
    public EditProfileContinuation(ProfileRepository profileRepository,
            Continuation completion) {
        super(completion);
        this.repository = profileRepository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.editProfile(null, this);
    }
}
