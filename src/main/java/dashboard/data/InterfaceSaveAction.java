/*
 * Replaces the locally stored dashboard interface with the single object held in the repository's
 * interfaceDataResponse. k clears the table, then inserts that object inside one database
 * transaction. a creates a fresh instance bound to the same repository, and i builds one and runs
 * k directly, returning Unit.
 */
package dashboard.data;

import app.database.adapters.DashboardInterfaceDao;

import cf.h_2;

import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.DashboardInterfaceDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import if_.p_2;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

public final class InterfaceSaveAction extends h_2 implements p_2 {
   public final DashboardRepository repository;

   public InterfaceSaveAction(DashboardRepository repository, af.d_2 continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final af.d_2 a(Object value, af.d_2 continuation) {
      return new InterfaceSaveAction(this.repository, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      InterfaceSaveAction action = (InterfaceSaveAction) a((t_2) scope, (af.d_2) continuation);
      Unit unit = Unit.INSTANCE;
      action.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      j_2.V0(result);
      DashboardRepository repository = this.repository;
      // Runs before the response check and outside the transaction, so a null response still
      // leaves the table empty.
      repository.interfaceDao.deleteAll();
      DashboardInterfaceDataResponse response = repository.interfaceDataResponse;
      if (response == null) {
         j_2.W0("dashboardInterfaceDataResponse");
         throw null;
      }

      DashboardInterface dashboardInterface = response.getDashboardInterface();
      DashboardInterfaceDao dao = repository.interfaceDao;
      ViaTVIPTVDatabase db = dao.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         dao.__insertionAdapterOfDashboardInterface.insert(dashboardInterface);
         // Marked successful only after insert returns, so an exception skips this and
         // endTransaction in finally rolls the insert back.
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
