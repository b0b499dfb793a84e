/*
 * Reads and clears the dashboardInterface table. getDashboardInterfaces maps each row into a
 * DashboardInterface made of an int id, seven nullable strings and one list. The list comes from
 * the backgroundImages column, which holds JSON text; it is parsed with Gson for each row, using a
 * type token for the element type. deleteAll runs the shared delete statement for index 4 inside a
 * transaction.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.db.converter.BackgroundImagesListConverters$fromString$listType$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.zalmedex.viatv.iptv.db.converter.BackgroundImagesListConverters;
import com.google.gson.GsonBuilder;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class DashboardInterfaceDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfDashboardInterface;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public final BackgroundImagesListConverters __backgroundImagesListConverters = new BackgroundImagesListConverters();

    public DashboardInterfaceDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDashboardInterface = new MultiEntityInsertionAdapter(this, __db, 4);
        // Index 4 maps to "DELETE FROM dashboardInterface".
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 4);
    }

    /**
     * Clears the table in one transaction. If the delete throws, endTransaction rolls back, and
     * the shared statement is still released.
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

    public ArrayList<DashboardInterface> getDashboardInterfaces() {
        final String _sql = "SELECT * FROM dashboardInterface";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given, and the query is released
        // in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Nine column indices are resolved before the loop. A missing column throws before any
            // row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLogo");
            // backgroundColor is kept as raw text, and no parsing happens here.
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
            final int _cursorIndexOfBackgroundImages = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImages");
            final int _cursorIndexOfBackgroundImageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageApp");
            final int _cursorIndexOfAssociatedWith = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedWith");
            final ArrayList<DashboardInterface> _result = new ArrayList<DashboardInterface>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DashboardInterface _item;
                final int _tmpId;
                // id is read as a primitive int with no NULL check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                final String _tmpWatermark;
                if (_cursor.isNull(_cursorIndexOfWatermark)) {
                    _tmpWatermark = null;
                } else {
                    _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
                }
                final String _tmpCompanyLogo;
                if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
                    _tmpCompanyLogo = null;
                } else {
                    _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
                }
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null;
                } else {
                    _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                final String _tmpBackgroundImage;
                if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
                    _tmpBackgroundImage = null;
                } else {
                    _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                }
                final List _tmpBackgroundImages;
                final String _tmp;
                // The raw JSON text is read first, and a NULL column stays a null string.
                if (_cursor.isNull(_cursorIndexOfBackgroundImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBackgroundImages);
                }
                // JSON column decoded with Gson
                final Type _listType = new BackgroundImagesListConverters$fromString$listType$1().getType();
                // A new GsonBuilder and Gson are created for every row. The type token supplies
                // the generic list Type, so Gson knows what element type to build.
                final GsonBuilder _gsonBuilder = new GsonBuilder();
                _gsonBuilder.serializeNulls();
                // Gson returns null for null input, so a NULL column becomes a null list.
                // Malformed JSON makes fromJson throw, which ends the whole read; the finally
                // block still closes the cursor.
                _tmpBackgroundImages = (List) _gsonBuilder.create().fromJson(_tmp, _listType);
                final String _tmpBackgroundImageApp;
                if (_cursor.isNull(_cursorIndexOfBackgroundImageApp)) {
                    _tmpBackgroundImageApp = null;
                } else {
                    _tmpBackgroundImageApp = _cursor.getString(_cursorIndexOfBackgroundImageApp);
                }
                final String _tmpAssociatedWith;
                if (_cursor.isNull(_cursorIndexOfAssociatedWith)) {
                    _tmpAssociatedWith = null;
                } else {
                    _tmpAssociatedWith = _cursor.getString(_cursorIndexOfAssociatedWith);
                }
                // The nine arguments must follow the constructor's order, with backgroundImages
                // between backgroundImage and backgroundImageApp.
                _item = new DashboardInterface(_tmpId,_tmpLogo,_tmpWatermark,_tmpCompanyLogo,_tmpBackgroundColor,_tmpBackgroundImage,_tmpBackgroundImages,_tmpBackgroundImageApp,_tmpAssociatedWith);
                _result.add(_item);
            }
            // An empty table returns an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
