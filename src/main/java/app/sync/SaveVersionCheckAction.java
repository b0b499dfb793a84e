/*
 * Coroutine block that replaces the stored version-check row with the one from the repository's
 * latest response. create builds a fresh block for the same repository, and invoke runs it at once
 * with Unit. invokeSuspend does the database work without suspending.
 */
package app.sync;

import app.coroutines.context.ResumableContinuation;

import com.zalmedex.viatv.iptv.data.response.VersionCheck;
import com.zalmedex.viatv.iptv.data.response.VersionCheckDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import coroutines.ContinuationImpl2;

import app.database.adapters.DeviceDao;

import kotlin.jvm.functions.Function2;

import util.Checks;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SaveVersionCheckAction extends ContinuationImpl2 implements Function2 {
    public SaveVersionCheckAction(VersionCheckRepository versionCheckRepository, ResumableContinuation continuation) {
        super(continuation);
        this.owner = versionCheckRepository;
    }

    public final VersionCheckRepository owner;

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation continuation) {
        return new SaveVersionCheckAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument. A new instance is made for each invocation, so runs
        // share no state beyond owner.
        SaveVersionCheckAction action = (SaveVersionCheckAction) create((CoroutineScope) obj, (ResumableContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped, and invoke always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before any database change is made.
        Checks.throwOnFailure(obj);
        VersionCheckRepository repository = this.owner;
        // The delete runs outside the transaction below and before the dataResponse check. An
        // unset response therefore leaves the table emptied and then throws.
        repository.versionCheckDao.deleteAll();
        VersionCheckDataResponse dataResponse = repository.dataResponse;
        if (dataResponse == null) {
            Checks.throwUninitializedPropertyAccess("dataResponse");
            throw null;
        }
        VersionCheck versionCheck = dataResponse.getVersionCheck();
        DeviceDao dao = repository.versionCheckDao;
        ViaTVIPTVDatabase database = dao.__db;
        // Throws if called from within a suspending transaction. Otherwise the insert runs in its
        // own transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.__insertionAdapterOfDevice.insert(versionCheck);
            // The transaction is marked successful only after the insert returns. endTransaction
            // in the finally block then commits, or rolls back if the insert threw.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
