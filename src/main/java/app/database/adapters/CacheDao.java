package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import he.b_2;
import l1.w_2;
import p1.g_2;
import we.j_2;

/**
 * DAO for the cache table, using index 2 for the insert and delete helpers.
 */
public final class CacheDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfCache;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public CacheDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCache = new MultiEntityInsertionAdapter(this, __db, 2);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 2);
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
     * Reads every cache row. Apart from id, each column maps to a nullable Long, so a missing
     * value stays null rather than becoming 0.
     */
    public ArrayList<Cache> getCaches() {
        final String _sql = "SELECT * FROM cache";
        final w_2 _statement = w_2.r(_sql);
        __db.b();
        final Cursor _cursor = j_2.r0(__db, _statement);
        try {
            final int _cursorIndexOfId = b_2.v(_cursor, "id");
            final int _cursorIndexOfInterfaceDetails = b_2.v(_cursor, "interfaceDetails");
            final int _cursorIndexOfGuideTour = b_2.v(_cursor, "guideTour");
            final int _cursorIndexOfMenu = b_2.v(_cursor, "menu");
            final int _cursorIndexOfAdvanceMenu = b_2.v(_cursor, "advanceMenu");
            final int _cursorIndexOfApp = b_2.v(_cursor, "app");
            final ArrayList<Cache> _result = new ArrayList<Cache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Cache _item;
                final int _tmpId;
                // id is read as a primitive int. A NULL id would come back as 0 instead of
                // failing.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Long _tmpInterfaceDetails;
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
                // The constructor arguments follow the column order above. Reordering them would
                // swap values between fields of the same type without a compile error.
                _item = new Cache(_tmpId,_tmpInterfaceDetails,_tmpGuideTour,_tmpMenu,_tmpAdvanceMenu,_tmpApp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.w();
        }
    }
}
