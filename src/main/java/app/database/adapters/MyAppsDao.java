/*
 * Reads and clears the myApps table. getAll returns every row as a MyApps built from an int id,
 * seven nullable text columns and an int localImage. deleteAll clears the table with the shared
 * delete statement for index 11 inside a transaction.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class MyAppsDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfMyApps;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public MyAppsDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyApps = new MultiEntityInsertionAdapter(this, __db, 11);
        // Index 11 maps to "DELETE FROM myApps".
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 11);
    }

    /**
     * The statement is acquired before beginTransaction and released after endTransaction. If the
     * delete throws, the transaction rolls back.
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

    public ArrayList<MyApps> getAll() {
        // The query has no ORDER BY, so the order of rows in the result is not specified.
        final String _sql = "SELECT * FROM myApps";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given, and the rows are read on
        // the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The nine column indices are resolved once before the loop. A missing column throws
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfApk = CursorUtil.getColumnIndexOrThrow(_cursor, "apk");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localImage");
            // The capacity is preset to the row count.
            final ArrayList<MyApps> _result = new ArrayList<MyApps>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MyApps _item;
                final int _tmpId;
                // id is a primitive int, read without a NULL check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final String _tmpVersionCode;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersionCode = null;
                } else {
                    // versionCode is read as text.
                    _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpApk;
                if (_cursor.isNull(_cursorIndexOfApk)) {
                    _tmpApk = null;
                } else {
                    _tmpApk = _cursor.getString(_cursorIndexOfApk);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpLocalImage;
                // localImage is read as a primitive int with no NULL check.
                _tmpLocalImage = _cursor.getInt(_cursorIndexOfLocalImage);
                // The nine arguments must follow the constructor's order, with localImage last.
                _item = new MyApps(_tmpId,_tmpTitle,_tmpImage,_tmpPackageName,_tmpVersion,_tmpVersionCode,_tmpApk,_tmpDescription,_tmpLocalImage);
                _result.add(_item);
            }
            // An empty table yields an empty list, not null.
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
