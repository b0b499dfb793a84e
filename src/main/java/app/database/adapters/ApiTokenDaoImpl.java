package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;

import he.b_2;
import l1.w_2;
import p1.g_2;
import we.j_2;

/**
 * DAO for the apiToken table. It uses index 1 for both the insertion adapter and the delete
 * statement.
 */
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
     * Returns every stored token in table order. An empty table gives an empty list, never null.
     */
    public ArrayList<ApiToken> getApiTokens() {
        final String _sql = "SELECT * FROM apiToken";
        final w_2 _statement = w_2.r(_sql);
        __db.b();
        final Cursor _cursor = j_2.r0(__db, _statement);
        try {
            final int _cursorIndexOfApiToken = b_2.v(_cursor, "apiToken");
            // Presizing from getCount walks the whole query once. The list still grows if the
            // count is off.
            final ArrayList<ApiToken> _result = new ArrayList<ApiToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ApiToken _item;
                final String _tmpApiToken;
                // A NULL column becomes a token holding null, so callers must not assume the
                // string is present.
                if (_cursor.isNull(_cursorIndexOfApiToken)) {
                    _tmpApiToken = null;
                } else {
                    _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
                }
                _item = new ApiToken(_tmpApiToken);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are released in the finally block even if mapping
            // throws. Returning early without them would leak both.
            _cursor.close();
            _statement.w();
        }
    }
}
