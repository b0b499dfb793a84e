/*
 * Replaces the locally stored dashboard menus with the list held in the repository's
 * menuDataResponse. k clears the table, then inserts every menu from the response inside one
 * database transaction. a creates a fresh instance bound to the same repository, and i builds one
 * and runs k directly, returning Unit.
 */
package dashboard.data;

import app.database.adapters.DashboardMenuDao;

import cf.h_2;

import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.data.response.DashboardMenuDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import if_.p_2;

import java.util.List;

import rf.t_2;

import we.j_2;
import kotlin.Unit;

public final class MenuSaveAction extends h_2 implements p_2 {
   public final DashboardRepository repository;

   public MenuSaveAction(DashboardRepository repository, af.d_2 continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final af.d_2 a(Object value, af.d_2 continuation) {
      return new MenuSaveAction(this.repository, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      MenuSaveAction action = (MenuSaveAction) a((t_2) scope, (af.d_2) continuation);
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
      repository.menuDao.deleteAll();
      DashboardMenuDataResponse response = repository.menuDataResponse;
      if (response == null) {
         j_2.W0("dashboardMenuDataResponse");
         throw null;
      }

      List<DashboardMenu> menus = response.getDashboardMenu();
      DashboardMenuDao dao = repository.menuDao;
      ViaTVIPTVDatabase db = dao.__db;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         dao.__insertionAdapterOfDashboardMenu.insert(menus);
         // Marked successful only after insert returns, so an exception skips this and
         // endTransaction in finally rolls the insert back.
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
