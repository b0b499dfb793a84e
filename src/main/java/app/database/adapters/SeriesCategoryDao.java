/*
 * The constructor prepares a reusable delete statement on the database, and deleteAll borrows that
 * statement, runs it inside a transaction, and hands it back.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalmedex.viatv.iptv.db.converter.ListConverters;

/**
 * Clears the seriesCategory table; this class only deletes.
 */
public final class SeriesCategoryDao {
  public final ViaTVIPTVDatabase __db;

  public final DeleteTableStatement __preparedStmtOfDeleteAll;

  public final ListConverters helper
          = new ListConverters();

  public SeriesCategoryDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    // the insertion adapter is built but not kept
    new MultiEntityInsertionAdapter(this, __db, 15);
    // The type number picks which delete statement the shared class builds.
    this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 14);
  }

  /**
   * The delete runs in one transaction, so it is applied whole or not at all.
   */
  public void deleteAll() {
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction, rolling back if the success mark was never
      // reached, and always releases the statement so the next caller can reuse it.
      __db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
