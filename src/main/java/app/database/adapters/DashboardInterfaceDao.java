package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.db.converter.BackgroundImagesListConverters$fromString$listType$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.GsonBackgroundImagesHolder;
import f9.o_2;
import he.b_2;
import l1.w_2;
import p1.g_2;
import we.j_2;

/**
 * DAO for dashboardInterface, using index 4. The backgroundImages column holds a JSON list that is
 * decoded while each row is read.
 */
public final class DashboardInterfaceDao {
    public final ViaTVIPTVDatabase __db;

    public final MultiEntityInsertionAdapter __insertionAdapterOfDashboardInterface;

    public final DeleteTableStatement __preparedStmtOfDeleteAll;

    public final GsonBackgroundImagesHolder __backgroundImagesListConverters = new GsonBackgroundImagesHolder();

    public DashboardInterfaceDao(ViaTVIPTVDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDashboardInterface = new MultiEntityInsertionAdapter(this, __db, 4);
        this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 4);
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
     * Returns all interface rows in table order, with no sorting.
     */
    public ArrayList<DashboardInterface> getDashboardInterfaces() {
        final String _sql = "SELECT * FROM dashboardInterface";
        final w_2 _statement = w_2.r(_sql);
        __db.b();
        final Cursor _cursor = j_2.r0(__db, _statement);
        try {
            final int _cursorIndexOfId = b_2.v(_cursor, "id");
            final int _cursorIndexOfLogo = b_2.v(_cursor, "logo");
            final int _cursorIndexOfWatermark = b_2.v(_cursor, "watermark");
            final int _cursorIndexOfCompanyLogo = b_2.v(_cursor, "companyLogo");
            final int _cursorIndexOfBackgroundColor = b_2.v(_cursor, "backgroundColor");
            final int _cursorIndexOfBackgroundImage = b_2.v(_cursor, "backgroundImage");
            final int _cursorIndexOfBackgroundImages = b_2.v(_cursor, "backgroundImages");
            final int _cursorIndexOfBackgroundImageApp = b_2.v(_cursor, "backgroundImageApp");
            final int _cursorIndexOfAssociatedWith = b_2.v(_cursor, "associatedWith");
            final ArrayList<DashboardInterface> _result = new ArrayList<DashboardInterface>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DashboardInterface _item;
                final int _tmpId;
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
                if (_cursor.isNull(_cursorIndexOfBackgroundImages)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBackgroundImages);
                }
                // JSON column decoded with Gson
                final Type _listType = new BackgroundImagesListConverters$fromString$listType$1().b;
                final o_2 _gsonBuilder = new o_2();
                // Sets flag g on the builder before building. Every JSON decode in these DAOs sets
                // it the same way, so they should be changed together.
                _gsonBuilder.g = true;
                // Malformed JSON in the column throws out of this method. The finally block still
                // closes the cursor.
                _tmpBackgroundImages = (List) _gsonBuilder.a().c(_tmp, _listType);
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
                // The order must match the DashboardInterface constructor. Most fields are
                // Strings, so a swap compiles silently.
                _item = new DashboardInterface(_tmpId,_tmpLogo,_tmpWatermark,_tmpCompanyLogo,_tmpBackgroundColor,_tmpBackgroundImage,_tmpBackgroundImages,_tmpBackgroundImageApp,_tmpAssociatedWith);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.w();
        }
    }
}
