/*
 * Stores the user's profiles in the profile table and rebuilds that table from server responses
 * after a profile is added or edited. Reads map each row to a Profile through a cursor. Writes run
 * in transactions, with deletes going through two shared statements, one for all rows and one by
 * id. The rebuild reads the currently active profile, empties the table, then inserts the
 * response's profiles one by one, so the active flag carries over to the new rows by id.
 */
package app.database.adapters;

import android.database.Cursor;

import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileAddDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileEditDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import util.CursorUtil;

public final class ProfileDao {
  public final ViaTVIPTVDatabase __db;

  public final ProfileDeleteStatement __preparedStmtOfDeleteAll;

  public final ProfileDeleteStatement __preparedStmtOfDeleteById;

  public final MultiEntityInsertionAdapter __insertionAdapterOfProfile;

  public ProfileDao(final ViaTVIPTVDatabase __db) {
    this.__db = __db;
    // The second argument selects the SQL: 0 deletes every row, and any other value, such as the 1
    // below, deletes the row whose id is bound to the placeholder.
    this.__preparedStmtOfDeleteAll = new ProfileDeleteStatement(__db, 0);
    this.__preparedStmtOfDeleteById = new ProfileDeleteStatement(__db, 1);
    this.__insertionAdapterOfProfile = new MultiEntityInsertionAdapter(this, __db, 13);
  }

  /**
   * Wraps the adapter's insert in a transaction so a failed insert rolls back; what happens when
   * the id already exists is decided inside the adapter.
   */
  public void insert(final Profile profile) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every profile; a failure rolls back and the statement is still released for reuse.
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
   * Replaces the stored profiles with the package's profiles after an add, keeping the one that
   * was active before active.
   */
  public void insertProfile(final ProfileAddDataResponse response) {
    replaceProfiles(response.getPackageDetails().getProfile());
  }

  /**
   * Replaces the stored profiles with the package's profiles after an edit, keeping the one that
   * was active before active.
   */
  public void updateProfile(final ProfileEditDataResponse response) {
    replaceProfiles(response.getPackageDetails().getProfile());
  }

  /**
   * The active id must be read before deleteAll, because the delete wipes the rows that carry the
   * flag. For example, with profile 5 active and a response holding ids 3, 5 and 7, only 5 is
   * stored active; if 5 is not in the response, none is. With no active row the id falls back to
   * 0, so a profile with id 0 would be marked active.
   */
  private void replaceProfiles(final List<Profile> profiles) {
    final ArrayList<Profile> _active = getActiveProfiles();
    final int _activeId = _active.isEmpty() ? 0 : _active.get(0).getId();
    // deleteAll and every insert below each run in their own transaction rather than one shared
    // one.
    deleteAll();
    for (Profile _profile : profiles) {
      // Sets the flag on the response's own object before it is inserted.
      _profile.setActive(_profile.getId() == _activeId);
      insert(_profile);
    }
  }

  /**
   * Deletes the rows whose id matches; an id with no row deletes nothing and does not throw.
   */
  public void deleteProfile(final int profileId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    // Index 1 is the only placeholder in the by-id query; it is bound before the transaction
    // opens.
    _stmt.bindLong(1, profileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns every profile row; text columns holding SQL NULL come back as null fields rather than
   * empty strings, and an empty table yields an empty list.
   */
  public ArrayList<Profile> getAllProfiles() {
    final String _sql = "SELECT * FROM profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfProfileLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "profileLarge");
      final int _cursorIndexOfProfileMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "profileMedium");
      final int _cursorIndexOfProfileSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSmall");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
      final ArrayList<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        final String _tmpProfileLarge;
        if (_cursor.isNull(_cursorIndexOfProfileLarge)) {
          _tmpProfileLarge = null;
        } else {
          _tmpProfileLarge = _cursor.getString(_cursorIndexOfProfileLarge);
        }
        final String _tmpProfileMedium;
        if (_cursor.isNull(_cursorIndexOfProfileMedium)) {
          _tmpProfileMedium = null;
        } else {
          _tmpProfileMedium = _cursor.getString(_cursorIndexOfProfileMedium);
        }
        final String _tmpProfileSmall;
        if (_cursor.isNull(_cursorIndexOfProfileSmall)) {
          _tmpProfileSmall = null;
        } else {
          _tmpProfileSmall = _cursor.getString(_cursorIndexOfProfileSmall);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as active.
        _tmpActive = _tmp != 0;
        _item = new Profile(_tmpId,_tmpProfileName,_tmpPicture,_tmpProfileLarge,_tmpProfileMedium,_tmpProfileSmall,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows the same way as getAllProfiles; replaceProfiles uses only the first row when several
   * are active.
   */
  public ArrayList<Profile> getActiveProfiles() {
    // In SQLite a bare column in WHERE keeps rows whose value is nonzero, so rows with active 0 or
    // NULL are left out.
    final String _sql = "SELECT * FROM profile WHERE active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfProfileLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "profileLarge");
      final int _cursorIndexOfProfileMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "profileMedium");
      final int _cursorIndexOfProfileSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "profileSmall");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final ArrayList<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Profile _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        final String _tmpProfileLarge;
        if (_cursor.isNull(_cursorIndexOfProfileLarge)) {
          _tmpProfileLarge = null;
        } else {
          _tmpProfileLarge = _cursor.getString(_cursorIndexOfProfileLarge);
        }
        final String _tmpProfileMedium;
        if (_cursor.isNull(_cursorIndexOfProfileMedium)) {
          _tmpProfileMedium = null;
        } else {
          _tmpProfileMedium = _cursor.getString(_cursorIndexOfProfileMedium);
        }
        final String _tmpProfileSmall;
        if (_cursor.isNull(_cursorIndexOfProfileSmall)) {
          _tmpProfileSmall = null;
        } else {
          _tmpProfileSmall = _cursor.getString(_cursorIndexOfProfileSmall);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item = new Profile(_tmpId,_tmpProfileName,_tmpPicture,_tmpProfileLarge,_tmpProfileMedium,_tmpProfileSmall,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
