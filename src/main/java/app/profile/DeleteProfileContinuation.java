/*
 * Holds the suspended state of ProfileRepository.deleteProfile: label for the step, result for the
 * resumed value, and request and profileId for values kept across the suspension.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteProfileContinuation extends ContinuationImpl {
    public int label;
    public ProfileDeleteDataRequest request;
    public Object result;
    public final ProfileRepository repository;
    public Object profileId;

    public DeleteProfileContinuation(ProfileRepository profileRepository, Continuation completion) {
        super(completion);
        this.repository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters deleteProfile with this continuation, from which it restores its saved state.
        return this.repository.deleteProfile(null, this);
    }
}
