package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.payment.PaymentPPVBillNavigator;
import p1.g_2;

//Movie
public final class MovieDao {
    public final ViaTVIPTVDatabase __db;

    public final PaymentPPVBillNavigator __firstTypeConverter = new PaymentPPVBillNavigator(22);

    public final PaymentPPVBillNavigator __secondTypeConverter = new PaymentPPVBillNavigator(23);

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public MovieDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // the insertion adapter is built but not kept
        new MultiEntityInsertionAdapter(this, __db, 10);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 10);
    }

    /**
     * Removes every movie row in one transaction. A failure rolls back the whole delete.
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
