/*
 * Reads and clears the dashboardAdvanceMenu table. getDashboardAdvanceMenus loads rows sorted by
 * priority and turns each into a DashboardAdvanceMenu of twelve fields. These are nullable
 * strings, a nullable Integer priority, a primitive int localImage, and a three-state Boolean
 * currentMenu decoded from an integer column. deleteAll uses the shared delete statement for index
 * 3 inside a transaction and releases it afterwards.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class DashboardAdvanceMenuDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfDashboardAdvanceMenu;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public DashboardAdvanceMenuDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDashboardAdvanceMenu = new MultiEntityInsertionAdapter(this, __db, 3);
        // Index 3 maps to "DELETE FROM dashboardAdvanceMenu".
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 3);
    }

    /**
     * The statement is acquired before beginTransaction and released after endTransaction, so it
     * is held for the whole transaction and always given back. If the delete throws, nothing is
     * committed.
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

    public ArrayList<DashboardAdvanceMenu> getDashboardAdvanceMenus() {
        // SQLite sorts NULL first in ascending order. For example, priorities 3, NULL, 1 come back
        // as NULL, 1, 3. Rows with equal priority have no fixed order between them.
        final String _sql = "SELECT * FROM dashboardAdvanceMenu ORDER BY priority asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is resolved once before the loop. A column missing from the table
            // throws before any row is mapped.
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
            final int _cursorIndexOfCurrentMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMenu");
            final ArrayList<DashboardAdvanceMenu> _result = new ArrayList<DashboardAdvanceMenu>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DashboardAdvanceMenu _item;
                final int _tmpId;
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
                    // versionCode is read as text, not as a number.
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
                // priority stays a boxed Integer so that a NULL priority reaches the object as
                // null rather than as a number.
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
                final Boolean _tmpCurrentMenu;
                // currentMenu is stored as an integer column. It is first read into a nullable
                // Integer so that NULL can be told apart from 0.
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfCurrentMenu)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfCurrentMenu);
                }
                // There are three outcomes: NULL gives null, 0 gives false, and any other value
                // gives true. For example, both 1 and 2 yield true.
                if (_tmp == null) {
                    _tmpCurrentMenu = null;
                } else {
                    _tmpCurrentMenu = _tmp != 0;
                }
                // The twelve arguments must follow the constructor's order, with localImage and
                // currentMenu last.
                _item = new DashboardAdvanceMenu(_tmpId,_tmpTitle,_tmpImage,_tmpPackageName,_tmpVersion,_tmpVersionCode,_tmpApk,_tmpDescription,_tmpPriority,_tmpKey,_tmpLocalImage,_tmpCurrentMenu);
                _result.add(_item);
            }
            // The list keeps the query's priority order, and an empty table gives an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
