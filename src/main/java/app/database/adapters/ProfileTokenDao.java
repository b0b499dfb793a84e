package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import query.RoomSQLiteQuery;
import sqlite.SupportSQLiteStatement;
import util.Checks;
import roomutil.CursorUtil;

/**
 * Reads and clears the profileToken table.
 */
public final class ProfileTokenDao {
  public final ViaTVIPTVDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfProfileToken;

  public final MultiSharedStatement __preparedStmtOfDeleteAll;

  public ProfileTokenDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileToken = new MultiEntityInsertionAdapter(this, __db, 14);
    // Each constructor passes its own type number, so the numbers here must stay in step with the
    // adapter and statement classes.
    this.__preparedStmtOfDeleteAll = new MultiSharedStatement(this, __db, 13);
  }

  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends,
    // in the finally block.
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

  public ArrayList<ProfileToken> getProfileTokens() {
    final String _sql = "SELECT * FROM profileToken";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = Checks.query(this.__db, _statement);
    try {
      final int _cursorIndexOfProfileToken = CursorUtil.getColumnIndexOrThrow(_cursor, "profileToken");
      final ArrayList<ProfileToken> _result = new ArrayList<ProfileToken>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileToken _item;
        final String _tmpProfileToken;
        // A NULL token gives a ProfileToken holding null, never an empty string.
        if (_cursor.isNull(_cursorIndexOfProfileToken)) {
          _tmpProfileToken = null;
        } else {
          _tmpProfileToken = _cursor.getString(_cursorIndexOfProfileToken);
        }
        _item = new ProfileToken(_tmpProfileToken);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
