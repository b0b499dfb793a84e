/*
 * Suspend body that replaces the stored profile token with the one in the repository's set
 * response. It clears the token table, wraps the response's token string in a new ProfileToken and
 * inserts it inside a Room transaction. i builds a fresh body through a and runs k at once with
 * Unit.
 */
package app.profile;

import app.coroutines.context.d_2;

import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import if_.p_2;

import app.database.adapters.ProfileTokenDao;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

import cf.h_2;

public final class SetProfileBody extends h_2 implements p_2 {
    public SetProfileBody(ProfileRepository profileRepository, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
    }
    public final ProfileRepository repository;
    @Override
    public final d_2 a(Object value, d_2 completion) {
        // Ignores value; each run gets a new body that shares the same repository.
        return new SetProfileBody(this.repository, completion);
    }
    @Override
    public final Object i(Object scope, Object completion) {
        SetProfileBody body = (SetProfileBody) a((t_2) scope, (d_2) completion);
        Unit unit = Unit.INSTANCE;
        body.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        j_2.V0(result);
        ProfileRepository profileRepository = this.repository;
        // The clear runs outside the transaction below, so if the insert fails the token table is
        // left empty.
        profileRepository.preferences.deleteAll();
        ProfileSetDataResponse profileSetDataResponse = profileRepository.setResponse;
        if (profileSetDataResponse != null) {
            ProfileToken token = new ProfileToken(profileSetDataResponse.getProfileToken().getProfileToken());
            // Store the new token inside a transaction.
            ProfileTokenDao tokenDao = profileRepository.preferences;
            ViaTVIPTVDatabase database = tokenDao.__db;
            // Room throws here if this blocking write is made from inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                tokenDao.__insertionAdapterOfProfileToken.insert(token);
                database.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful is not reached, for example because insert throws,
                // endTransaction rolls the insert back.
                database.endTransaction();
            }
            return Unit.INSTANCE;
        }
        j_2.W0("setDataResponse");
        throw null;
    }
}
