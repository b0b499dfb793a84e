/*
 * Reads and clears the apiToken table. deleteAll runs one shared DELETE statement inside a
 * transaction. getApiTokens runs a plain SELECT and maps each row's single apiToken column into an
 * ApiToken, keeping SQL NULL as a null string.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class ApiTokenDaoImpl implements ApiTokenDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfApiToken;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public ApiTokenDaoImpl(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfApiToken = new MultiEntityInsertionAdapter(this, __db, 1);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 1);
    }

    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after it
        // ends. This returns the shared statement even when the delete throws.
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

    public ArrayList<ApiToken> getApiTokens() {
        final String _sql = "SELECT * FROM apiToken";
        // The query takes zero bind arguments, and the pooled query object is released in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given, so the rows are read on
        // the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This throws if the apiToken column is missing, so a schema mismatch fails at once
            // instead of reading the wrong column.
            final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
            final ArrayList<ApiToken> _result = new ArrayList<ApiToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ApiToken _item;
                final String _tmpApiToken;
                if (_cursor.isNull(_cursorIndexOfApiToken)) {
                    _tmpApiToken = null;
                } else {
                    _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
                }
                _item = new ApiToken(_tmpApiToken);
                _result.add(_item);
            }
            // An empty table yields an empty list, not null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
