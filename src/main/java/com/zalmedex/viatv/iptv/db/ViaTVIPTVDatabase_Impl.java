/*
 * Supplies Room's concrete database. createOpenHelper wires an open callback that creates,
 * migrates, validates and opens the SQLite file, and the getters hand out DAOs built against this
 * instance. TABLES is the single list that drop, clear and change tracking all iterate, so a table
 * missing from it is left out of all three. RoomOpenHelper calls createAllTables on a new file or
 * the migrations on an older one, checks the result with onValidateSchema, and then calls onOpen.
 * Each DAO field is filled lazily under a lock and then reused.
 */
package com.zalmedex.viatv.iptv.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.database.adapters.AdsDao;
import app.database.adapters.ApiTokenDao;
import app.database.adapters.ApiTokenDaoImpl;
import app.database.adapters.CacheDao;
import app.database.adapters.DashboardAdvanceMenuDao;
import app.database.adapters.DashboardInterfaceDao;
import app.database.adapters.DashboardMenuDao;
import app.database.adapters.DeviceDao;
import app.database.adapters.GuideDataDao;
import app.database.adapters.HomeCategoryDao;
import app.database.adapters.LiveTVCategoryDao;
import app.database.adapters.MovieCategoryDao;
import app.database.adapters.MovieDao;
import app.database.adapters.MyAppsDao;
import app.database.adapters.PreferencesDao;
import app.database.adapters.ProfileDao;
import app.database.adapters.ProfileTokenDao;
import app.database.adapters.SeriesCategoryDao;
import app.database.adapters.UserDao;
import app.database.migration.ContentDatabaseMigration;
import app.database.migration.SchemaMigration;
import app.schema.DatabaseSchema;

/**
 * Room's implementation of ViaTVIPTVDatabase, in the form Room generates: the open helper creates
 * the tables of DatabaseSchema on a fresh install, runs the migrations on an older file, checks
 * the tables against DatabaseSchema.validateTables, and each DAO is made once, on first use.
 */
public final class ViaTVIPTVDatabase_Impl extends ViaTVIPTVDatabase {
  /**
   * Table names as SQLite sees them. Dropping, deleting and the invalidation tracker all walk this
   * list, so its order is the order in which tables are dropped and emptied.
   */
  private static final String[] TABLES = {"preferences", "apiToken", "profileToken", "users", "profile", "cache", "versionCheck", "guideData", "dashboardInterface", "dashboardMenu", "dashboardAdvanceMenu", "homeCategory", "home", "liveTVCategory", "liveTV", "movieCategory", "movie", "seriesCategory", "series", "season", "part", "episode", "myApps", "ads"};

  /**
   * Volatile so that a DAO written inside the lock is seen fully built by threads that read the
   * field without the lock.
   */
  private volatile PreferencesDao _preferencesDao;

  private volatile ApiTokenDao _apiTokenDao;

  private volatile ProfileTokenDao _profileTokenDao;

  private volatile UserDao _userDao;

  private volatile ProfileDao _profileDao;

  private volatile CacheDao _cacheDao;

  private volatile DeviceDao _deviceDao;

  private volatile GuideDataDao _guideDataDao;

  private volatile DashboardInterfaceDao _dashboardInterfaceDao;

  private volatile DashboardMenuDao _dashboardMenuDao;

  private volatile DashboardAdvanceMenuDao _dashboardAdvanceMenuDao;

  private volatile HomeCategoryDao _homeCategoryDao;

  private volatile LiveTVCategoryDao _liveTVCategoryDao;

  private volatile MovieCategoryDao _movieCategoryDao;

  private volatile MovieDao _movieDao;

  private volatile SeriesCategoryDao _seriesCategoryDao;

  private volatile MyAppsDao _myAppsDao;

  private volatile AdsDao _adsDao;

  /**
   * The schema steps of app.database.migration, from version 8 up to VERSION, one per step.
   */
  static Migration[] migrations() {
    // Room chains these by each Migration's start and end versions, not by position in this array,
    // so the arguments need not rise in order. A missing step between a stored version and VERSION
    // leaves no path from that version.
    return new Migration[] {new SchemaMigration(12), new SchemaMigration(13), new SchemaMigration(0), new SchemaMigration(1), new ContentDatabaseMigration(0), new ContentDatabaseMigration(1), new SchemaMigration(2), new SchemaMigration(3), new SchemaMigration(4), new SchemaMigration(5), new ContentDatabaseMigration(2), new SchemaMigration(6), new SchemaMigration(7), new SchemaMigration(8), new SchemaMigration(9), new SchemaMigration(10), new SchemaMigration(11)};
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Registered before the helper is built, so the migrations are known when RoomOpenHelper
    // upgrades the file.
    configuration.migrationContainer.addMigrations(migrations());
    // The delegate carries VERSION: a file stored at a lower version goes through the migrations,
    // and one at VERSION opens directly.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Called on a new, empty file; every table is created by DatabaseSchema.createAllTables.
        DatabaseSchema.createAllTables(_db);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Backticks quote each name as an identifier, and IF EXISTS lets this run when only some
        // of the tables are present.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // After the drop, each registered callback is told of the destructive migration;
        // mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks see the tables already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set first, so the base class holds the live database before the tracker and the
        // callbacks use it.
        mDatabase = _db;
        // Installs change tracking for the TABLES list on this connection, so observers learn when
        // those tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before the migrations, so full-text sync triggers do not fire while tables are
        // altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A result whose isValid is false stops the open. A migration that leaves a table unlike
        // DatabaseSchema's definition therefore fails here rather than at the first query.
        return DatabaseSchema.validateTables(_db);
      }
    }, "f5e42976a203f3f4078e38a16743555d", "f5e42976a203f3f4078e38a16743555d");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held by the configuration builds the helper that owns the SQLite connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no full-text shadow tables and no database views, so only the
    // tables in TABLES are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since emptying
    // every table and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction empties every table, so a failure partway through leaves all rows in
      // place.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the deletes succeeded; a full checkpoint copies the
      // write-ahead log back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction still
      // holds the connection. Otherwise it rebuilds the file around the emptied tables.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PreferencesDao getPreferencesDao() {
    // Fast path without locking once the DAO exists.
    if (_preferencesDao != null) {
      return _preferencesDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still build only one
        // instance.
        if(_preferencesDao == null) {
          _preferencesDao = new PreferencesDao(this);
        }
        return _preferencesDao;
      }
    }
  }

  @Override
  public ApiTokenDao getApiTokenDao() {
    if (_apiTokenDao != null) {
      return _apiTokenDao;
    } else {
      synchronized(this) {
        if(_apiTokenDao == null) {
          // The only getter that builds a class other than its declared type: ApiTokenDaoImpl
          // stands behind ApiTokenDao.
          _apiTokenDao = new ApiTokenDaoImpl(this);
        }
        return _apiTokenDao;
      }
    }
  }

  @Override
  public ProfileTokenDao getProfileTokenDao() {
    if (_profileTokenDao != null) {
      return _profileTokenDao;
    } else {
      synchronized(this) {
        if(_profileTokenDao == null) {
          _profileTokenDao = new ProfileTokenDao(this);
        }
        return _profileTokenDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public CacheDao getCacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public GuideDataDao getGuideDataDao() {
    if (_guideDataDao != null) {
      return _guideDataDao;
    } else {
      synchronized(this) {
        if(_guideDataDao == null) {
          _guideDataDao = new GuideDataDao(this);
        }
        return _guideDataDao;
      }
    }
  }

  @Override
  public DashboardInterfaceDao getDashboardInterfaceDao() {
    if (_dashboardInterfaceDao != null) {
      return _dashboardInterfaceDao;
    } else {
      synchronized(this) {
        if(_dashboardInterfaceDao == null) {
          _dashboardInterfaceDao = new DashboardInterfaceDao(this);
        }
        return _dashboardInterfaceDao;
      }
    }
  }

  @Override
  public DashboardMenuDao getDashboardMenuDao() {
    if (_dashboardMenuDao != null) {
      return _dashboardMenuDao;
    } else {
      synchronized(this) {
        if(_dashboardMenuDao == null) {
          _dashboardMenuDao = new DashboardMenuDao(this);
        }
        return _dashboardMenuDao;
      }
    }
  }

  @Override
  public DashboardAdvanceMenuDao getDashboardAdvanceMenuDao() {
    if (_dashboardAdvanceMenuDao != null) {
      return _dashboardAdvanceMenuDao;
    } else {
      synchronized(this) {
        if(_dashboardAdvanceMenuDao == null) {
          _dashboardAdvanceMenuDao = new DashboardAdvanceMenuDao(this);
        }
        return _dashboardAdvanceMenuDao;
      }
    }
  }

  @Override
  public HomeCategoryDao getHomeCategoryDao() {
    if (_homeCategoryDao != null) {
      return _homeCategoryDao;
    } else {
      synchronized(this) {
        if(_homeCategoryDao == null) {
          _homeCategoryDao = new HomeCategoryDao(this);
        }
        return _homeCategoryDao;
      }
    }
  }

  @Override
  public LiveTVCategoryDao getLiveTVCategoryDao() {
    if (_liveTVCategoryDao != null) {
      return _liveTVCategoryDao;
    } else {
      synchronized(this) {
        if(_liveTVCategoryDao == null) {
          _liveTVCategoryDao = new LiveTVCategoryDao(this);
        }
        return _liveTVCategoryDao;
      }
    }
  }

  @Override
  public MovieCategoryDao getMovieCategoryDao() {
    if (_movieCategoryDao != null) {
      return _movieCategoryDao;
    } else {
      synchronized(this) {
        if(_movieCategoryDao == null) {
          _movieCategoryDao = new MovieCategoryDao(this);
        }
        return _movieCategoryDao;
      }
    }
  }

  @Override
  public MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public SeriesCategoryDao getSeriesCategoryDao() {
    if (_seriesCategoryDao != null) {
      return _seriesCategoryDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryDao == null) {
          _seriesCategoryDao = new SeriesCategoryDao(this);
        }
        return _seriesCategoryDao;
      }
    }
  }

  @Override
  public MyAppsDao getMyAppsDao() {
    if (_myAppsDao != null) {
      return _myAppsDao;
    } else {
      synchronized(this) {
        if(_myAppsDao == null) {
          _myAppsDao = new MyAppsDao(this);
        }
        return _myAppsDao;
      }
    }
  }

  @Override
  public AdsDao getAdsDao() {
    if (_adsDao != null) {
      return _adsDao;
    } else {
      synchronized(this) {
        if(_adsDao == null) {
          // Like every getter above, this binds the DAO to this database object; a second database
          // object builds its own DAOs.
          _adsDao = new AdsDao(this);
        }
        return _adsDao;
      }
    }
  }
}
