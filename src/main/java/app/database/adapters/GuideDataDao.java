/*
 * Reads and clears the guideData table. Each row holds two JSON text columns. onBoard is parsed by
 * Gson into one OnBoard object, and guideTour into a list. Each uses the Type from its own type
 * token and a fresh Gson for each column of each row. deleteAll clears the table through the
 * shared delete statement for index 6 inside a transaction.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.db.converter.OnBoardConverters;

import com.zalmedex.viatv.iptv.data.response.GuideData;
import com.zalmedex.viatv.iptv.data.response.OnBoard;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.db.converter.GuideTourListConverters$fromString$listType$1;
import com.zalmedex.viatv.iptv.db.converter.OnBoardConverters$fromString$objects$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.zalmedex.viatv.iptv.db.converter.GuideTourListConverters;
import com.google.gson.GsonBuilder;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class GuideDataDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfGuideData;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public final OnBoardConverters __onBoardConverters = new OnBoardConverters();

    public final GuideTourListConverters __guideTourListConverters = new GuideTourListConverters();

    public GuideDataDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGuideData = new MultiEntityInsertionAdapter(this, __db, 6);
        // Index 6 maps to "DELETE FROM guideData".
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 6);
    }

    /**
     * Clears the table in one transaction. The statement is released in finally after the
     * transaction ends, even on failure.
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

    public ArrayList<GuideData> getGuideData() {
        final String _sql = "SELECT * FROM guideData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given, and the query object is
        // released in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The query reads only these two columns. Both must exist, or the lookup throws before
            // any row is read.
            final int _cursorIndexOfOnBoard = CursorUtil.getColumnIndexOrThrow(_cursor, "onBoard");
            final int _cursorIndexOfGuideTour = CursorUtil.getColumnIndexOrThrow(_cursor, "guideTour");
            final ArrayList<GuideData> _result = new ArrayList<GuideData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GuideData _item;
                final OnBoard _tmpOnBoard;
                final String _tmp;
                // The raw JSON is read first, and a NULL column stays a null string.
                if (_cursor.isNull(_cursorIndexOfOnBoard)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOnBoard);
                }
                // JSON columns decoded with Gson
                final Type _onBoardType = new OnBoardConverters$fromString$objects$1().getType();
                // A fresh builder is made for each row. The type token's Type tells Gson to build
                // an OnBoard object.
                final GsonBuilder _onBoardGsonBuilder = new GsonBuilder();
                _onBoardGsonBuilder.serializeNulls();
                // Gson returns null for null input, so a NULL onBoard gives a null OnBoard.
                // Malformed JSON throws and aborts the whole read, and finally still closes the
                // cursor and releases the query.
                _tmpOnBoard = (OnBoard) _onBoardGsonBuilder.create().fromJson(_tmp, _onBoardType);
                final List _tmpGuideTour;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfGuideTour)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfGuideTour);
                }
                // A separate Gson and the list Type from the guideTour token decode the second
                // column in the same way. A NULL column gives a null list.
                final Type _guideTourType = new GuideTourListConverters$fromString$listType$1().getType();
                final GsonBuilder _guideTourGsonBuilder = new GsonBuilder();
                _guideTourGsonBuilder.serializeNulls();
                _tmpGuideTour = (List) _guideTourGsonBuilder.create().fromJson(_tmp_1, _guideTourType);
                // Either argument may be null when its column was NULL.
                _item = new GuideData(_tmpOnBoard,_tmpGuideTour);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /** Every stored guide data row (getGuideData). */
    public ArrayList<GuideData> getAll() {
        return getGuideData();
    }
}
