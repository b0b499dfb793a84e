package app.database.adapters;

import android.database.Cursor;

import androidx.lifecycle.p0_2;

import com.zalmedex.viatv.iptv.data.response.GuideData;
import com.zalmedex.viatv.iptv.data.response.OnBoard;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.db.converter.GuideTourListConverters$fromString$listType$1;
import com.zalmedex.viatv.iptv.db.converter.OnBoardConverters$fromString$objects$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;
import f9.o_2;
import he.b_2;
import l1.w_2;
import p1.g_2;
import we.j_2;

/**
 * DAO for guideData, using index 6. Both columns are JSON text decoded with Gson for each row.
 */
public final class GuideDataDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfGuideData;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public final p0_2 __onBoardConverters = new p0_2();

    public final AppHelpers __guideTourListConverters = new AppHelpers();

    public GuideDataDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGuideData = new MultiEntityInsertionAdapter(this, __db, 6);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 6);
    }

    public void deleteAll() {
        __db.b();
        final g_2 _stmt = __preparedStmtOfDeleteAll.c();
        __db.c();
        try {
            _stmt.s();
            __db.D();
        } finally {
            __db.B();
            __preparedStmtOfDeleteAll.g(_stmt);
        }
    }

    /**
     * Returns every guideData row. A NULL or JSON "null" column produces a null field rather than
     * an empty object or list.
     */
    public ArrayList<GuideData> getGuideData() {
        final String _sql = "SELECT * FROM guideData";
        final w_2 _statement = w_2.r(_sql);
        __db.b();
        final Cursor _cursor = j_2.r0(__db, _statement);
        try {
            final int _cursorIndexOfOnBoard = b_2.v(_cursor, "onBoard");
            final int _cursorIndexOfGuideTour = b_2.v(_cursor, "guideTour");
            final ArrayList<GuideData> _result = new ArrayList<GuideData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GuideData _item;
                final OnBoard _tmpOnBoard;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfOnBoard)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfOnBoard);
                }
                // JSON columns decoded with Gson
                final Type _onBoardType = new OnBoardConverters$fromString$objects$1().b;
                final o_2 _onBoardGsonBuilder = new o_2();
                _onBoardGsonBuilder.g = true;
                // Invalid JSON throws from here, and the finally block still releases the cursor.
                _tmpOnBoard = (OnBoard) _onBoardGsonBuilder.a().c(_tmp, _onBoardType);
                final List _tmpGuideTour;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfGuideTour)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfGuideTour);
                }
                final Type _guideTourType = new GuideTourListConverters$fromString$listType$1().b;
                final o_2 _guideTourGsonBuilder = new o_2();
                _guideTourGsonBuilder.g = true;
                _tmpGuideTour = (List) _guideTourGsonBuilder.a().c(_tmp_1, _guideTourType);
                _item = new GuideData(_tmpOnBoard,_tmpGuideTour);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.w();
        }
    }
}
