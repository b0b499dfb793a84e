package app.profile;

import app.coroutines.context.d_2;

import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest;

import cf.c_2;

/**
 * Holds the suspended state of deleteProfile, including the request and profile id.
 */
public final class DeleteProfileContinuation extends c_2 {
    public int label;
    public ProfileDeleteDataRequest request;
    public Object result;
    public final ProfileRepository repository;
    public Object profileId;

    public DeleteProfileContinuation(ProfileRepository profileRepository, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit makes deleteProfile treat this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteProfile(null, this);
    }
}
