/*
 * Clears one table by running a shared, reusable delete statement inside a database transaction,
 * with the statement and an insertion adapter created once per instance.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Clears the versionCheck table: the version check's DAO (its inserts are type 17, versionCheck too).
 */
public final class DeviceDao {
  public final ViaTVIPTVDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfDevice;

  public final DeleteTableStatement __preparedStmtOfDeleteAll;

  public DeviceDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new MultiEntityInsertionAdapter(this, __db, 17);
    this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 16);
  }

  /**
   * If the delete throws, endTransaction runs without setTransactionSuccessful and the change
   * rolls back; the release in finally returns the statement for reuse either way.
   */
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
