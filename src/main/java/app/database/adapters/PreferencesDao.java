/*
 * Reads and clears the stored preference rows, mapping each row of the preferences table to a
 * Preferences object. The delete reuses one shared statement and runs in a transaction. The read
 * opens a cursor and, in a finally block, closes it and releases its query, so both are freed even
 * when mapping a row throws.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import util.CursorUtil;

public final class PreferencesDao {
  public final ViaTVIPTVDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfPreferences;

  public final DeleteTableStatement __preparedStmtOfDeleteAll;

  public PreferencesDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferences = new MultiEntityInsertionAdapter(this, __db, 12);
    this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 12);
  }

  /**
   * A thrown delete ends the transaction without marking it successful, so it rolls back, and the
   * statement is still released.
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

  /**
   * Returns every row in cursor order, and an empty table yields an empty list; a missing column
   * makes getColumnIndexOrThrow throw before any row is read.
   */
  public ArrayList<Preferences> getPreferences() {
    final String _sql = "SELECT * FROM preferences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsFirstTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstTime");
      final int _cursorIndexOfIsFirstTimeLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstTimeLogin");
      final int _cursorIndexOfIsAdvanceDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdvanceDashboard");
      final int _cursorIndexOfScreenIdleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenIdleTime");
      // Sizing the list by the row count avoids regrowing it while it fills.
      final ArrayList<Preferences> _result = new ArrayList<Preferences>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Preferences _item;
        final boolean _tmpIsFirstTime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstTime);
        // The flags are stored as integers and any nonzero value reads as true, so 1 and 2 both
        // give true and only 0 gives false.
        _tmpIsFirstTime = _tmp != 0;
        final boolean _tmpIsFirstTimeLogin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstTimeLogin);
        _tmpIsFirstTimeLogin = _tmp_1 != 0;
        final boolean _tmpIsAdvanceDashboard;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdvanceDashboard);
        _tmpIsAdvanceDashboard = _tmp_2 != 0;
        final int _tmpScreenIdleTime;
        _tmpScreenIdleTime = _cursor.getInt(_cursorIndexOfScreenIdleTime);
        _item = new Preferences(_tmpIsFirstTime,_tmpIsFirstTimeLogin,_tmpIsAdvanceDashboard,_tmpScreenIdleTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
