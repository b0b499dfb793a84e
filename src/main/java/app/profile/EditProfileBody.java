/*
 * Suspend body that rebuilds the local profile table from the repository's edit response while
 * keeping the previously active profile selected. It reads the first active profile's id, wipes
 * the table, then reinserts each response profile and marks active only the one with that id. i
 * creates a fresh body through a and runs k at once with Unit.
 */
package app.profile;

import app.coroutines.context.d_2;

import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileEditDataResponse;

import if_.p_2;

import java.util.ArrayList;

import app.database.adapters.ProfileDao;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

import cf.h_2;

public final class EditProfileBody extends h_2 implements p_2 {
    public EditProfileBody(ProfileRepository profileRepository, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    public final ProfileRepository repository;
    @Override
    public final d_2 a(Object value, d_2 completion) {
        // Ignores value; each run gets a new body that shares the same repository.
        return new EditProfileBody(this.repository, completion);
    }
    @Override
    public final Object i(Object scope, Object completion) {
        EditProfileBody body = (EditProfileBody) a((t_2) scope, (d_2) completion);
        Unit unit = Unit.INSTANCE;
        body.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        int id;
        j_2.V0(result);
        ProfileRepository profileRepository = this.repository;
        ArrayList<Profile> retrieve = profileRepository.localStore.getActiveProfiles();
        // With no active profile the id falls back to 0, so afterwards no profile is active unless
        // one in the response has id 0.
        if (!retrieve.isEmpty()) {
            id = retrieve.get(0).getId();
        } else {
            id = 0;
        }
        ProfileDao profileDao = profileRepository.localStore;
        profileDao.deleteAll();
        ProfileEditDataResponse profileEditDataResponse = profileRepository.editResponse;
        if (profileEditDataResponse != null) {
            for (Profile profile : profileEditDataResponse.getPackageDetails().getProfile()) {
                boolean active = false;
                // Example: old active id 4 and response ids 2, 4 leave 4 active and 2 inactive.
                if (id == profile.getId()) {
                    active = true;
                }
                profile.setActive(active);
                profileDao.insert(profile);
            }
            return Unit.INSTANCE;
        }
        j_2.W0("editDataResponse");
        throw null;
    }
}
