/*
 * Declares the abstract DAO accessors through which callers reach each group of tables, plus
 * VERSION, which the open helper compares with the version stored in the file.
 * ViaTVIPTVDatabase_Impl overrides every accessor to return one cached DAO per database object.
 */
package com.zalmedex.viatv.iptv.db;

import androidx.room.RoomDatabase;

import app.database.adapters.AdsDao;
import app.database.adapters.ApiTokenDao;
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

/**
 * The app's Room database "via_tv_iptv": session, settings and cached content. Room builds
 * ViaTVIPTVDatabase_Impl, which creates the tables, runs the migrations and hands out the DAOs.
 */
public abstract class ViaTVIPTVDatabase extends RoomDatabase {
    /** The schema version; app.database.migration brings older files up to it. */
    public static final int VERSION = 25;

    /**
     * For a given database object, each accessor returns the same DAO on every call.
     */
    public abstract PreferencesDao getPreferencesDao();

    public abstract ApiTokenDao getApiTokenDao();

    public abstract ProfileTokenDao getProfileTokenDao();

    public abstract UserDao getUserDao();

    public abstract ProfileDao getProfileDao();

    public abstract CacheDao getCacheDao();

    public abstract DeviceDao getDeviceDao();

    public abstract GuideDataDao getGuideDataDao();

    public abstract DashboardInterfaceDao getDashboardInterfaceDao();

    public abstract DashboardMenuDao getDashboardMenuDao();

    public abstract DashboardAdvanceMenuDao getDashboardAdvanceMenuDao();

    public abstract HomeCategoryDao getHomeCategoryDao();

    public abstract LiveTVCategoryDao getLiveTVCategoryDao();

    public abstract MovieCategoryDao getMovieCategoryDao();

    public abstract MovieDao getMovieDao();

    public abstract SeriesCategoryDao getSeriesCategoryDao();

    public abstract MyAppsDao getMyAppsDao();

    /**
     * A new accessor here must also be overridden in ViaTVIPTVDatabase_Impl, or that final class
     * no longer compiles.
     */
    public abstract AdsDao getAdsDao();
}
