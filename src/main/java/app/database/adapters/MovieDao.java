/*
 * Holds a delete-only operation for the movie table. deleteAll runs the shared statement for index
 * 10, "DELETE FROM movie", inside a transaction. Index 9 is a different table, movieCategory.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import com.zalmedex.viatv.iptv.db.converter.ListConverters;
import androidx.sqlite.db.SupportSQLiteStatement;

//Movie
public final class MovieDao {
    public final ViaTVIPTVDatabase __db;

    public final ListConverters firstCache = new ListConverters();

    public final ListConverters secondCache = new ListConverters();

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public MovieDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        // the insertion adapter is built but not kept
        new MultiEntityInsertionAdapter(this, __db, 10);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 10);
    }

    /**
     * A failed delete rolls back through endTransaction, and the shared statement is released in
     * finally in every case.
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
