/*
 * Reads and clears the cache table. getCaches maps each row to a Cache built from an int id and
 * five nullable long columns. Each long column is checked with isNull first, so SQL NULL becomes a
 * Java null. deleteAll runs the shared delete statement for index 2 inside a transaction.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class CacheDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfCache;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public CacheDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCache = new MultiEntityInsertionAdapter(this, __db, 2);
        // Index 2 maps to "DELETE FROM cache" in DeleteTableStatement.
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 2);
    }

    /**
     * Removes every row in one transaction. The row count returned by executeUpdateDelete is
     * discarded.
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

    public ArrayList<Cache> getCaches() {
        final String _sql = "SELECT * FROM cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up once, before the loop, and reused for every row. Any
            // missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInterfaceDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceDetails");
            final int _cursorIndexOfGuideTour = CursorUtil.getColumnIndexOrThrow(_cursor, "guideTour");
            final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
            final int _cursorIndexOfAdvanceMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceMenu");
            final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
            // The capacity is preset to the row count, so the list does not grow while it fills.
            final ArrayList<Cache> _result = new ArrayList<Cache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Cache _item;
                final int _tmpId;
                // id is read as a primitive int with no NULL check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpInterfaceDetails;
                // isNull is checked first so that a NULL column gives a null Long, not whatever
                // getLong returns for NULL.
                if (_cursor.isNull(_cursorIndexOfInterfaceDetails)) {
                    _tmpInterfaceDetails = null;
                } else {
                    _tmpInterfaceDetails = _cursor.getLong(_cursorIndexOfInterfaceDetails);
                }
                final Long _tmpGuideTour;
                if (_cursor.isNull(_cursorIndexOfGuideTour)) {
                    _tmpGuideTour = null;
                } else {
                    _tmpGuideTour = _cursor.getLong(_cursorIndexOfGuideTour);
                }
                final Long _tmpMenu;
                if (_cursor.isNull(_cursorIndexOfMenu)) {
                    _tmpMenu = null;
                } else {
                    _tmpMenu = _cursor.getLong(_cursorIndexOfMenu);
                }
                final Long _tmpAdvanceMenu;
                if (_cursor.isNull(_cursorIndexOfAdvanceMenu)) {
                    _tmpAdvanceMenu = null;
                } else {
                    _tmpAdvanceMenu = _cursor.getLong(_cursorIndexOfAdvanceMenu);
                }
                final Long _tmpApp;
                if (_cursor.isNull(_cursorIndexOfApp)) {
                    _tmpApp = null;
                } else {
                    _tmpApp = _cursor.getLong(_cursorIndexOfApp);
                }
                // The arguments must follow Cache's parameter order: id, interfaceDetails,
                // guideTour, menu, advanceMenu, app.
                _item = new Cache(_tmpId,_tmpInterfaceDetails,_tmpGuideTour,_tmpMenu,_tmpAdvanceMenu,_tmpApp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
