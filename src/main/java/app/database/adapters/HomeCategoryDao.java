/*
 * Holds a delete-only operation for the homeCategory table. deleteAll runs the shared statement
 * for index 7, which is "DELETE FROM homeCategory", inside a transaction.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import com.zalmedex.viatv.iptv.db.converter.ListConverters;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomeCategoryDao {
    public final ViaTVIPTVDatabase __db;

    public final ListConverters valueCache = new ListConverters();

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public HomeCategoryDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // the insertion adapter is built but not kept
        new MultiEntityInsertionAdapter(this, __db, 7);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 7);
    }

    /**
     * If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back. The
     * shared statement is released either way.
     */
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
