/*
 * Coroutine block that replaces a GuideLoader's stored guide data. invokeSuspend first empties the
 * table through the loader's DAO, then inserts the payload of the loader's GuideDataResponse
 * inside one database transaction. create and invoke follow the suspend-lambda pattern: invoke
 * builds a fresh instance bound to the same loader and runs its body once with Unit.
 */
package app.guide;

import kotlinx.coroutines.CoroutineScope;

import coroutines.ContinuationImpl2;

import app.coroutines.context.ResumableContinuation;

import app.database.adapters.GuideDataDao;

import kotlin.jvm.functions.Function2;

import util.Checks;
import kotlin.Unit;

import com.zalmedex.viatv.iptv.data.response.GuideData;
import com.zalmedex.viatv.iptv.data.response.GuideDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

public final class SaveGuideDataAction extends ContinuationImpl2 implements Function2 {
    public final GuideLoader owner;

    public SaveGuideDataAction(GuideLoader guideLoader, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = guideLoader;
    }

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation resumableContinuation) {
        return new SaveGuideDataAction(this.owner, resumableContinuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveGuideDataAction saveGuideDataAction = (SaveGuideDataAction) create((CoroutineScope) obj, (ResumableContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it finishes within this call.
        saveGuideDataAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        GuideLoader guideLoader = this.owner;
        // The delete happens before the null check and outside the insert transaction, so a
        // missing guideDataResponse still leaves the table emptied.
        guideLoader.listener.deleteAll();
        GuideDataResponse guideDataResponse = guideLoader.guideData;
        if (guideDataResponse != null) {
            GuideData guideData = guideDataResponse.getGuideData();
            GuideDataDao guideDataDao = guideLoader.listener;
            ViaTVIPTVDatabase viaTVIPTVDatabase = guideDataDao.__db;
            viaTVIPTVDatabase.assertNotSuspendingTransaction();
            viaTVIPTVDatabase.beginTransaction();
            try {
                guideDataDao.__insertionAdapterOfGuideData.insert(guideData);
                // Marking success before endTransaction in the finally block commits the insert.
                // If insert throws, endTransaction runs without the mark and the insert is rolled
                // back.
                viaTVIPTVDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                viaTVIPTVDatabase.endTransaction();
            }
        } else {
            Checks.throwUninitializedPropertyAccessException("guideDataResponse");
            throw null;
        }
    }
}
