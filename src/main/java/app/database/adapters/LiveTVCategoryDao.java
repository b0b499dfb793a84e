/*
 * Clears the liveTVCategory table. deleteAll runs the shared statement for index 8, "DELETE FROM
 * liveTVCategory", inside a transaction. The DAO also keeps an insertion adapter built with the
 * same index and a list converter instance.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import com.zalmedex.viatv.iptv.db.converter.LiveTVListConverters;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LiveTVCategoryDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfLiveTVCategory;

    public final LiveTVListConverters __categoryTypeConverter = new LiveTVListConverters();

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public LiveTVCategoryDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLiveTVCategory = new MultiEntityInsertionAdapter(this, __db, 8);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 8);
    }

    /**
     * The statement is acquired before the transaction and released after it ends. A failed delete
     * rolls back and still returns the statement.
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
