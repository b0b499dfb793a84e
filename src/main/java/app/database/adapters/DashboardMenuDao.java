/*
 * Reads and clears the dashboardMenu table. getDashboardMenus loads every row in ascending
 * priority and maps each to a DashboardMenu. Each is built from an int id, nullable text columns,
 * a nullable Integer priority and an int localImage. deleteAll runs the shared delete statement
 * built for index 5 inside a transaction.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class DashboardMenuDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfDashboardMenu;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public DashboardMenuDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDashboardMenu = new MultiEntityInsertionAdapter(this, __db, 5);
        // Index 5 maps to "DELETE FROM dashboardMenu".
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 5);
    }

    /**
     * If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
     * back. The shared statement is released in either case.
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

    public ArrayList<DashboardMenu> getDashboardMenus() {
        // SQLite puts NULL priorities first in ascending order. For example, rows with priorities
        // 2, NULL, 0 are returned as NULL, 0, 2.
        final String _sql = "SELECT * FROM dashboardMenu ORDER BY priority asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once and reused for every row. A missing column throws
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
            final int _cursorIndexOfApk = CursorUtil.getColumnIndexOrThrow(_cursor, "apk");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfLocalImage = CursorUtil.getColumnIndexOrThrow(_cursor, "localImage");
            // The capacity is set from the cursor's row count before the loop.
            final ArrayList<DashboardMenu> _result = new ArrayList<DashboardMenu>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DashboardMenu _item;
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
                    // versionCode is stored and returned as text.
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
                // A NULL priority stays null because the field is a boxed Integer.
                final Integer _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                    _tmpPriority = null;
                } else {
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final int _tmpLocalImage;
                // localImage is read as a primitive int with no NULL check.
                _tmpLocalImage = _cursor.getInt(_cursorIndexOfLocalImage);
                // The eleven arguments must match the constructor's order, ending with priority,
                // key and localImage.
                _item = new DashboardMenu(_tmpId,_tmpTitle,_tmpImage,_tmpPackageName,_tmpVersion,_tmpVersionCode,_tmpApk,_tmpDescription,_tmpPriority,_tmpKey,_tmpLocalImage);
                _result.add(_item);
            }
            // Rows come back in priority order, and an empty table gives an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
