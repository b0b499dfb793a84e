/*
 * Holds the profile token in the profileToken table: saving an active profile first empties the
 * table and then inserts the new token, and reads return every stored token. Deletes use a shared
 * statement and writes run in transactions. Cursors are closed and queries released after each
 * read.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import util.CursorUtil;

public final class ProfileTokenDao {
  public final ViaTVIPTVDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfProfileToken;

  public final DeleteTableStatement __preparedStmtOfDeleteAll;

  public ProfileTokenDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileToken = new MultiEntityInsertionAdapter(this, __db, 14);
    this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 13);
  }

  /**
   * A failed delete rolls back, and the statement is released either way.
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
   * Keeps only the profile token that the server handed out for the profile just switched to.
   */
  public void saveActiveProfile(final ProfileSetDataResponse response) {
    // The clear commits in its own transaction before the insert's, so if the insert then fails
    // the table is left empty.
    deleteAll();
    // Only the token string is copied from the response into a fresh ProfileToken row.
    final ProfileToken _token = new ProfileToken(response.getProfileToken().getProfileToken());
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only if setTransactionSuccessful is reached; an exception here rolls it
      // back.
      __insertionAdapterOfProfileToken.insert(_token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all rows, which after saveActiveProfile alone is a single token; a NULL column gives a
   * token with a null value.
   */
  public ArrayList<ProfileToken> getProfileTokens() {
    final String _sql = "SELECT * FROM profileToken";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileToken = CursorUtil.getColumnIndexOrThrow(_cursor, "profileToken");
      final ArrayList<ProfileToken> _result = new ArrayList<ProfileToken>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileToken _item;
        final String _tmpProfileToken;
        if (_cursor.isNull(_cursorIndexOfProfileToken)) {
          _tmpProfileToken = null;
        } else {
          _tmpProfileToken = _cursor.getString(_cursorIndexOfProfileToken);
        }
        _item = new ProfileToken(_tmpProfileToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
