/*
 * Replaces the locally stored advance dashboard menus with the list held in the repository's
 * advanceMenuDataResponse. k clears the table, then inserts every menu from the response inside
 * one database transaction. a creates a fresh instance bound to the same repository, and i builds
 * one and runs k directly, returning Unit.
 */
package dashboard.data;

import app.database.adapters.DashboardAdvanceMenuDao;

import cf.h_2;

import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenuDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import if_.p_2;

import java.util.List;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

public final class AdvanceMenuSaveAction extends h_2 implements p_2 {
   public final DashboardRepository repository;

   public AdvanceMenuSaveAction(DashboardRepository repository, af.d_2 continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final af.d_2 a(Object value, af.d_2 continuation) {
      return new AdvanceMenuSaveAction(this.repository, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      AdvanceMenuSaveAction action = (AdvanceMenuSaveAction) a((t_2) scope, (af.d_2) continuation);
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
      repository.advanceMenuDao.deleteAll();
      DashboardAdvanceMenuDataResponse response = repository.advanceMenuDataResponse;
      if (response == null) {
         j_2.W0("dashboardAdvanceMenuDataResponse");
         throw null;
      }

      List<DashboardAdvanceMenu> menus = response.getDashboardAdvanceMenu();
      DashboardAdvanceMenuDao dao = repository.advanceMenuDao;
      ViaTVIPTVDatabase db = dao.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         dao.__insertionAdapterOfDashboardAdvanceMenu.insert(menus);
         // Marked successful only after insert returns, so an exception skips this and
         // endTransaction in finally rolls the insert back.
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
