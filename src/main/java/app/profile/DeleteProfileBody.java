/*
 * Suspend body that deletes the single profile row whose id is in the delete request, using the
 * DAO's shared prepared delete statement. i builds a new body through a, which carries over the
 * repository and request, then runs k at once with Unit.
 */
package app.profile;

import app.coroutines.context.d_2;

import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import if_.p_2;

import app.database.adapters.ProfileDao;

import androidx.sqlite.db.SupportSQLiteStatement;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

import cf.h_2;

public final class DeleteProfileBody extends h_2 implements p_2 {
    public final ProfileRepository repository;
    public final ProfileDeleteDataRequest request;

    public DeleteProfileBody(ProfileRepository profileRepository, ProfileDeleteDataRequest profileDeleteDataRequest, d_2 completion) {
        super(completion);
        this.repository = profileRepository;
        this.request = profileDeleteDataRequest;
    }

    @Override
    public final d_2 a(Object value, d_2 completion) {
        return new DeleteProfileBody(this.repository, this.request, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        DeleteProfileBody body = (DeleteProfileBody) a((t_2) scope, (d_2) completion);
        Unit unit = Unit.INSTANCE;
        body.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        j_2.V0(result);
        // Delete the stored profile with the request's id inside a transaction.
        ProfileDao profileDao = this.repository.localStore;
        int profileId = this.request.getProfileId();
        ViaTVIPTVDatabase database = profileDao.__db;
        // Room throws here if this blocking write is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        androidx.room.SharedSQLiteStatement deleteStatement = profileDao.__preparedStmtOfDeleteById;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // SQLite parameters are 1-based, so index 1 binds the statement's first placeholder.
        statement.bindLong(1, profileId);
        database.beginTransaction();
        try {
            // The row count is discarded; an id with no matching row deletes nothing and raises no
            // error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and rolls back
            // otherwise; releasing the statement lets the shared instance be acquired again.
            database.endTransaction();
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
