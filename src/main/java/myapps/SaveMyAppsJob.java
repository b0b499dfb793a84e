/*
 * Replaces the stored apps with those in the repository's last response. It deletes every row,
 * then inserts the response's apps in one database transaction. It runs as a coroutine body:
 * invoke builds a fresh copy bound to the given continuation and runs invokeSuspend straight
 * through, since nothing in it suspends.
 */
package myapps;

import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.data.response.MyAppsDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.coroutines.context.ResumableContinuation;

import coroutines.ContinuationImpl2;

import app.database.adapters.MyAppsDao;

import kotlin.jvm.functions.Function2;

import java.util.List;

import util.Checks;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SaveMyAppsJob extends ContinuationImpl2 implements Function2 {

    public final MyAppsRepository repository;


    public SaveMyAppsJob(MyAppsRepository myAppsRepository, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.repository = myAppsRepository;
    }

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation resumableContinuation) {
        return new SaveMyAppsJob(this.repository, resumableContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveMyAppsJob saveMyAppsJob = (SaveMyAppsJob) create((CoroutineScope) obj, (ResumableContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveMyAppsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        Checks.throwOnFailure(obj);
        MyAppsRepository myAppsRepository = this.repository;
        // The delete runs before the response is checked and outside the insert transaction. If
        // myAppsDataResponse was never set, the table is already empty when the exception is
        // thrown.
        myAppsRepository.dataSource.deleteAll();
        MyAppsDataResponse myAppsDataResponse = myAppsRepository.myAppsDataResponse;
        if (myAppsDataResponse == null) {
            Checks.throwUninitializedPropertyAccess("myAppsDataResponse");
            throw null;
        }
        List<MyApps> myApps = myAppsDataResponse.getMyApps();
        MyAppsDao myAppsDao = myAppsRepository.dataSource;
        ViaTVIPTVDatabase database = myAppsDao.__db;
        // Inserts the apps inside a database transaction
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            myAppsDao.__insertionAdapterOfMyApps.insert(myApps);
            // Marked successful only after the insert returns. If insert throws, endTransaction in
            // finally rolls the insert back, while the earlier delete stays.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
