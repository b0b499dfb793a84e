package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.payment.PaymentPPVBillNavigator;
import p1.g_2;

/**
 * DAO for movieCategory, using index 9. Only deleteAll is exposed.
 */
public final class MovieCategoryDao {
    public final ViaTVIPTVDatabase __db;

    public final PaymentPPVBillNavigator __categoryTypeConverter = new PaymentPPVBillNavigator(25);

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public MovieCategoryDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // the insertion adapter is built but not kept
        new MultiEntityInsertionAdapter(this, __db, 9);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 9);
    }

    /**
     * The statement is acquired outside the transaction and released after the transaction closes,
     * even on failure.
     */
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
