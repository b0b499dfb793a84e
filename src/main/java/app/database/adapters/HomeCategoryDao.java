package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.payment.PaymentPPVBillNavigator;
import p1.g_2;

/**
 * DAO for homeCategory, using index 7. Only deleteAll is exposed here.
 */
public final class HomeCategoryDao {
    public final ViaTVIPTVDatabase __db;

    public final PaymentPPVBillNavigator __movieTypeConverter = new PaymentPPVBillNavigator(24);

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public HomeCategoryDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // the insertion adapter is built but not kept
        new MultiEntityInsertionAdapter(this, __db, 7);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 7);
    }

    public void deleteAll() {
        __db.b();
        final g_2 _stmt = __preparedStmtOfDeleteAll.c();
        __db.c();
        try {
            _stmt.s();
            __db.D();
        } finally {
            __db.B();
            __preparedStmtOfDeleteAll.g(_stmt);
        }
    }
}
