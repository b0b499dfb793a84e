/*
 * Holds the suspended state of ProfileRepository.getProfileDataTrp, with source kept across the
 * suspension; invokeSuspend stores the resumed result, flags the label and re-enters
 * getProfileDataTrp with itself.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProfilesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ProfileRepository source;
    public final ProfileRepository repository;

    public LoadProfilesContinuation(ProfileRepository profileRepository,
            Continuation completion) {
        super(completion);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProfileDataTrp(null, this);
    }
}
