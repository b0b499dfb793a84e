/*
 * Reads and clears the stored user records in the users table. A read maps each row to a User,
 * copying text columns as strings and the group id as a nullable Integer. The packageDetails
 * column holds JSON and is turned back into a PackageDetails object with Gson. The delete runs a
 * shared statement inside a transaction, and each read closes its cursor and releases its query in
 * a finally block, so both are freed even when mapping a row throws.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.db.converter.PackageDetailsConverters$fromString$objects$1;

import java.lang.reflect.Type;
import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.GsonBuilder;
import com.zalmedex.viatv.iptv.db.converter.PackageDetailsConverters;
import androidx.room.util.DBUtil;
import util.CursorUtil;

public final class UserDao {
  public final ViaTVIPTVDatabase __db;

  public final MultiEntityInsertionAdapter __insertionAdapterOfUser;

  public final DeleteTableStatement __preparedStmtOfDeleteAll;

  public final PackageDetailsConverters __packageDetailsConverters
          = new PackageDetailsConverters();

  public UserDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new MultiEntityInsertionAdapter(this, __db, 16);
    this.__preparedStmtOfDeleteAll = new DeleteTableStatement(this, __db, 15);
  }

  /**
   * Removes every user row; a failure rolls back because setTransactionSuccessful is skipped, and
   * the shared statement is returned for reuse in finally.
   */
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns one User per row in cursor order, or an empty list for an empty table; if any of the
   * thirteen looked-up columns is absent, getColumnIndexOrThrow throws.
   */
  public ArrayList<User> getUsers() {
    // The query takes no arguments, so it is acquired with zero bind slots.
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is used for this query.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIspGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ispGroupId");
      final int _cursorIndexOfIspGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "ispGroupName");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
      final int _cursorIndexOfSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "support");
      final int _cursorIndexOfPackageDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "packageDetails");
      final int _cursorIndexOfNotificationWebSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationWebSocketUrl");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final ArrayList<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final String _tmpUserName;
        // Each text column is checked with isNull first so a NULL stays null rather than being
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpServiceId;
        if (_cursor.isNull(_cursorIndexOfServiceId)) {
          _tmpServiceId = null;
        } else {
          _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        }
        final String _tmpServiceName;
        if (_cursor.isNull(_cursorIndexOfServiceName)) {
          _tmpServiceName = null;
        } else {
          _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        }
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpIspGroupId;
        // ispGroupId is read into a boxed Integer so that SQL NULL stays null instead of becoming
        // 0.
        if (_cursor.isNull(_cursorIndexOfIspGroupId)) {
          _tmpIspGroupId = null;
        } else {
          _tmpIspGroupId = _cursor.getInt(_cursorIndexOfIspGroupId);
        }
        final String _tmpIspGroupName;
        if (_cursor.isNull(_cursorIndexOfIspGroupName)) {
          _tmpIspGroupName = null;
        } else {
          _tmpIspGroupName = _cursor.getString(_cursorIndexOfIspGroupName);
        }
        final String _tmpCustomerType;
        if (_cursor.isNull(_cursorIndexOfCustomerType)) {
          _tmpCustomerType = null;
        } else {
          _tmpCustomerType = _cursor.getString(_cursorIndexOfCustomerType);
        }
        final String _tmpSupport;
        if (_cursor.isNull(_cursorIndexOfSupport)) {
          _tmpSupport = null;
        } else {
          _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        }
        final PackageDetails _tmpPackageDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPackageDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPackageDetails);
        }
        // the stored JSON is turned back into PackageDetails with Gson
        final Type _packageDetailsType = new PackageDetailsConverters$fromString$objects$1().getType();
        // getType() supplies the full target type for the parse, and a new Gson instance is built
        // for every row; serializeNulls governs how nulls are written out, so it has no effect on
        // this read.
        final GsonBuilder _gsonBuilder = new GsonBuilder();
        _gsonBuilder.serializeNulls();
        // When the column is NULL, _tmp is null and Gson's fromJson returns null, so the User gets
        // null package details; malformed JSON throws a JsonSyntaxException, which leaves the
        // method after the finally block has closed the cursor.
        _tmpPackageDetails = (PackageDetails) _gsonBuilder.create().fromJson(_tmp, _packageDetailsType);
        final String _tmpNotificationWebSocketUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationWebSocketUrl)) {
          _tmpNotificationWebSocketUrl = null;
        } else {
          _tmpNotificationWebSocketUrl = _cursor.getString(_cursorIndexOfNotificationWebSocketUrl);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        // Argument order must match the User constructor's parameter order exactly, since many
        // neighbouring values share the String type and a swap would still compile.
        _item = new User(_tmpUserName,_tmpUserId,_tmpServiceId,_tmpServiceName,_tmpUser,_tmpName,_tmpIspGroupId,_tmpIspGroupName,_tmpCustomerType,_tmpSupport,_tmpPackageDetails,_tmpNotificationWebSocketUrl,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released after the cursor is closed, returning it to Room's shared pool.
      _statement.release();
    }
  }
}
