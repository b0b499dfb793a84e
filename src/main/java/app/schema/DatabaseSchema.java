/*
 * Holds two shared fields, data and index, whose meaning depends on which constructor built the
 * instance. The same class serves as a growable list of longs, a lazily loaded list of Android
 * media codecs, a cursor over a list of OkHttp Route objects, a command that sets a bottom sheet's
 * state, and a reader of length-prefixed integers from an ExoPlayer extractor input. Each instance
 * method casts data to the one type it expects, so calling it on an instance built for another
 * role throws ClassCastException. The two static methods share no state with instances:
 * createAllTables creates the 24 tables of a Room database and its master row, and validateTables
 * checks an opened database against the same 24 table shapes. The two must be kept in step column
 * by column.
 */
package app.schema;

import a4.CodecList;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase_Impl;

import j0.ViewCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.room.RoomOpenHelper.ValidationResult;

import n1.TableDescription;

import java.util.Collection;
import collections.ListUtils;

import androidx.sqlite.db.SupportSQLiteDatabase;

import okhttp3.Route;

/**
 * The CodecList methods read data as a MediaCodecInfo array and index as the codec list kind. The
 * ViewCommand method reads data as a BottomSheetBehavior and index as the state to apply. The
 * static schema methods use neither field.
 */
public final class DatabaseSchema implements CodecList, ViewCommand {
    // Holds a different payload depending on the constructor used
    // (codec infos, long/int/byte array, list, scratch buffer, sheet behavior or database).
    public Object data;
    /**
     * Its role follows data's role. It is the element count for the long list, the MediaCodecList
     * kind for the codec methods, the next position for the Route cursor, the sheet state for
     * collapseSheet, and a running count of peeked bytes for readVarLong. The int-array
     * constructor sets it to half the capacity, and the database constructor sets it to a fixed
     * 25.
     */
    public int index;

    /**
     * Kind 5 gives an empty long list with 32 slots, ready for addLong and getLong. Any other kind
     * gives an 8-byte ParsableByteArray scratch buffer, which is what readVarLong needs. In both
     * cases index starts at 0.
     */
    public DatabaseSchema(int kind) {
        // For example, kind 5 yields new long[32], while kind 0 or kind 7 both yield the 8-byte
        // scratch buffer. This differs from the two-argument constructor, where kind 7 selects a
        // byte array.
        if (kind != 5) {
            this.data = new ParsableByteArray(8);
        } else {
            this.data = new long[32];
        }
    }

    /**
     * Runs the statements in six batches of four tables through a1.CommonUtils.execAll, then
     * writes the Room master row. Every CREATE uses IF NOT EXISTS, so running this on a database
     * that already has a table leaves that table as it is, even if its columns differ.
     * validateTables is what detects such a mismatch. Each column's type, NOT NULL flag and
     * DEFAULT text here must match the TableColumn built for it in validateTables, or validation
     * fails on a freshly created database.
     */
    public static void createAllTables(SupportSQLiteDatabase database) {
        // preferences is keyed on its isFirstTime integer. Its defaults are written as bare true
        // and 2, and validateTables expects exactly the strings "true" and "2". apiToken and
        // profileToken each have a single text column that is also the key. In users, the key
        // userName defaults to an empty string.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `preferences` (`isFirstTime` INTEGER NOT NULL, `isFirstTimeLogin` INTEGER NOT NULL DEFAULT true, `isAdvanceDashboard` INTEGER NOT NULL, `screenIdleTime` INTEGER NOT NULL DEFAULT 2, PRIMARY KEY(`isFirstTime`))",
                "CREATE TABLE IF NOT EXISTS `apiToken` (`apiToken` TEXT NOT NULL, PRIMARY KEY(`apiToken`))",
                "CREATE TABLE IF NOT EXISTS `profileToken` (`profileToken` TEXT NOT NULL, PRIMARY KEY(`profileToken`))",
                "CREATE TABLE IF NOT EXISTS `users` (`userName` TEXT NOT NULL DEFAULT '', `userId` TEXT NOT NULL DEFAULT '', `serviceId` TEXT DEFAULT '', `serviceName` TEXT DEFAULT '', `user` TEXT NOT NULL, `name` TEXT NOT NULL, `ispGroupId` INTEGER, `ispGroupName` TEXT, `customerType` TEXT DEFAULT 'Normal', `support` TEXT DEFAULT '', `packageDetails` TEXT, `notificationWebSocketUrl` TEXT, `token` TEXT NOT NULL, PRIMARY KEY(`userName`))");
        // profile and cache are keyed on an integer id. versionCheck is keyed on updateRequired
        // and guideData on onBoard. In cache, every column except id may be null.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `profileName` TEXT NOT NULL, `picture` TEXT, `profileLarge` TEXT, `profileMedium` TEXT, `profileSmall` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `cache` (`id` INTEGER NOT NULL, `interfaceDetails` INTEGER, `guideTour` INTEGER, `menu` INTEGER, `advanceMenu` INTEGER, `app` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `versionCheck` (`updateRequired` INTEGER NOT NULL, `forceUpdate` INTEGER NOT NULL, `serverStatus` INTEGER NOT NULL, `apk` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`updateRequired`))",
                "CREATE TABLE IF NOT EXISTS `guideData` (`onBoard` TEXT NOT NULL, `guideTour` TEXT NOT NULL, PRIMARY KEY(`onBoard`))");
        // dashboardMenu and dashboardAdvanceMenu declare the same eleven columns in the same
        // order, and the advance table adds a nullable currentMenu. homeCategory is keyed on its
        // text categoryName.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `dashboardInterface` (`id` INTEGER NOT NULL, `logo` TEXT NOT NULL, `watermark` TEXT NOT NULL DEFAULT '', `companyLogo` TEXT NOT NULL DEFAULT '', `backgroundColor` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, `backgroundImages` TEXT DEFAULT '', `backgroundImageApp` TEXT NOT NULL DEFAULT '', `associatedWith` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `dashboardMenu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `priority` INTEGER, `key` TEXT NOT NULL DEFAULT '', `localImage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `dashboardAdvanceMenu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `priority` INTEGER, `key` TEXT NOT NULL DEFAULT '', `localImage` INTEGER NOT NULL, `currentMenu` INTEGER, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `homeCategory` (`categoryName` TEXT NOT NULL, `home` TEXT NOT NULL, PRIMARY KEY(`categoryName`))");
        // home is the widest table, with 60 columns, and only id, name, description and logo are
        // NOT NULL. liveTV declares type as INTEGER NOT NULL, whereas home declares type as
        // nullable TEXT. The two checks in validateTables follow that difference.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `home` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `hdUrl` TEXT, `ottUrl` TEXT, `status` TEXT, `type` TEXT, `wmsBypass` TEXT DEFAULT false, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `trailerUrl` TEXT, `releaseYear` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `purchaseType` TEXT, `isPPV` INTEGER, `isPurchased` INTEGER, `isActivated` INTEGER, `eventId` INTEGER, `eventName` TEXT, `eventDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `packageName` TEXT, `channelNumber` TEXT, `favorite` INTEGER, `hasDvr` INTEGER, `dvrUrl` TEXT, `dvrOttUrl` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `price` INTEGER, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `videoUrl` TEXT, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, `coverImageAlert` TEXT, `coverImageMessage` TEXT, `contents` TEXT, `website` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `liveTVCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `liveTV` TEXT NOT NULL, `currentCategory` INTEGER NOT NULL, `currentCategoryMenu` INTEGER, PRIMARY KEY(`categoryId`))",
                "CREATE TABLE IF NOT EXISTS `liveTV` (`id` INTEGER NOT NULL, `channelNumber` TEXT, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `favorite` INTEGER, `hasDvr` INTEGER, `hdUrl` TEXT, `ottUrl` TEXT, `dvrUrl` TEXT, `dvrOttUrl` TEXT, `wmsBypass` TEXT DEFAULT false, `purchaseType` TEXT, `isPurchased` INTEGER, `isActivated` INTEGER, `eventId` INTEGER, `eventName` TEXT, `eventDescription` TEXT, `startDate` TEXT, `endDate` TEXT, `currentLiveTV` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `movieCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `movie` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // movie requires releaseYear, while series leaves it nullable. seriesCategory carries
        // three NOT NULL paging integers: totalCount, page and totalPages. season requires price
        // and partDetails but leaves parts and episodes as nullable text.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `ottUrl` TEXT, `trailerUrl` TEXT, `status` TEXT, `type` TEXT, `wmsBypass` TEXT DEFAULT false, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `releaseYear` TEXT NOT NULL, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `startDate` TEXT, `endDate` TEXT, `videoUrl` TEXT, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `seriesCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `series` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `page` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
                "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `ottUrl` TEXT, `trailerUrl` TEXT, `status` TEXT, `type` TEXT, `wmsBypass` TEXT DEFAULT false, `age` INTEGER, `rating` TEXT, `releaseYear` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, `myListStatus` TEXT, `likeStatus` TEXT, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `startDate` TEXT, `endDate` TEXT, `videoUrl` TEXT, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `season` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` INTEGER NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `releaseYear` TEXT NOT NULL, `partDetails` INTEGER NOT NULL, `parts` TEXT, `episodes` TEXT, PRIMARY KEY(`id`))");
        // episode makes duration and continueWatching NOT NULL, unlike movie and series. myApps
        // repeats dashboardMenu's columns without priority and key. ads repeats the banner and
        // campaign columns that also appear in home, movie and series.
        a1.CommonUtils.execAll(database,
                "CREATE TABLE IF NOT EXISTS `part` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `releaseYear` TEXT NOT NULL, `episodes` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `ottUrl` TEXT, `duration` INTEGER NOT NULL, `continueWatching` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `myApps` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `localImage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                "CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `startDate` TEXT, `endDate` TEXT, `description` TEXT, `videoUrl` TEXT, `wmsBypass` TEXT DEFAULT false, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its schema identity in this table. It is created after the entity tables and
        // in the same way, so a second run is harmless.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed primary key overwrites the single existing row instead
        // of adding another one. Room compares the stored hash with the one it expects when it
        // opens the database. This literal therefore has to change together with any change to the
        // CREATE statements above.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f5e42976a203f3f4078e38a16743555d')");
    }

    /**
     * For each of the 24 tables, in the same order createAllTables uses, it builds the expected
     * TableDescription, reads the actual one with TableDescription.read, and compares the two with
     * equals. The first mismatch returns a failed ValidationResult whose message holds both
     * descriptions, and the tables after it are never read. A result of true comes only after all
     * 24 have matched.
     */
    public static ValidationResult validateTables(SupportSQLiteDatabase database) {
        TableDescription preferencesExpected;
        TableDescription preferencesFound;
        // The TableColumn arguments follow one pattern throughout. The first is 1 only on the
        // table's primary-key column and 0 elsewhere. The second is 1 everywhere. Then come the
        // column name, the declared SQL type, the DEFAULT text exactly as written in the CREATE,
        // and a flag that is true exactly when the column is NOT NULL. For example,
        // isFirstTimeLogin has a default of "true" and a flag of true, from INTEGER NOT NULL
        // DEFAULT true.
        HashMap preferencesColumns = new HashMap(4);
        preferencesColumns.put("isFirstTime", new n1.TableColumn(1, 1, "isFirstTime", "INTEGER", null, true));
        preferencesColumns.put("isFirstTimeLogin", new n1.TableColumn(0, 1, "isFirstTimeLogin", "INTEGER", "true", true));
        preferencesColumns.put("isAdvanceDashboard", new n1.TableColumn(0, 1, "isAdvanceDashboard", "INTEGER", null, true));
        // In every block, the last column in CREATE order goes into the map through
        // StringUtils.putAndCreateSet rather than put. The set it returns is passed as the third
        // TableDescription argument. If a column is appended to a table, that new column becomes
        // the one passed through this call.
        HashSet preferencesForeignKeys = StringUtils.putAndCreateSet(preferencesColumns, "screenIdleTime", new n1.TableColumn(0, 1, "screenIdleTime", "INTEGER", "2", true), 0);
        // None of the CREATE statements declares an index, so every expected index set is empty.
        // Adding a CREATE INDEX would need a matching entry here, or equals would fail.
        HashSet preferencesIndices = new HashSet(0);
        preferencesExpected = new TableDescription("preferences", preferencesColumns, preferencesForeignKeys, preferencesIndices);
        // This reads the table as it exists on disk. That may be an older shape left in place by
        // CREATE TABLE IF NOT EXISTS.
        preferencesFound = TableDescription.read(database, "preferences");
        // The check is negated, so only a mismatch leaves the method. A match falls through to the
        // next table.
        if (!preferencesExpected.equals(preferencesFound)) {
            // The message names the table, then its entity class in parentheses, then the Expected
            // and Found descriptions on separate lines. This gives the two shapes for comparison
            // when a change is made to only one side.
            return new ValidationResult(false, StringUtils.concat("preferences(com.zalmedex.viatv.iptv.data.Preferences).\n Expected:\n", preferencesExpected, "\n Found:\n", preferencesFound));
        }
        // The single column here is also the primary key, so the map's capacity is 1 and no put
        // calls come before putAndCreateSet.
        HashMap apiTokenColumns = new HashMap(1);
        HashSet apiTokenForeignKeys = StringUtils.putAndCreateSet(apiTokenColumns, "apiToken", new n1.TableColumn(1, 1, "apiToken", "TEXT", null, true), 0);
        HashSet apiTokenIndices = new HashSet(0);
        TableDescription apiTokenExpected = new TableDescription("apiToken", apiTokenColumns, apiTokenForeignKeys, apiTokenIndices);
        TableDescription apiTokenFound = TableDescription.read(database, "apiToken");
        if (!apiTokenExpected.equals(apiTokenFound)) {
            return new ValidationResult(false, StringUtils.concat("apiToken(com.zalmedex.viatv.iptv.data.response.ApiToken).\n Expected:\n", apiTokenExpected, "\n Found:\n", apiTokenFound));
        }
        // This has the same one-column shape as apiToken: a NOT NULL text column that is also the
        // key.
        HashMap profileTokenColumns = new HashMap(1);
        HashSet profileTokenForeignKeys = StringUtils.putAndCreateSet(profileTokenColumns, "profileToken", new n1.TableColumn(1, 1, "profileToken", "TEXT", null, true), 0);
        HashSet profileTokenIndices = new HashSet(0);
        TableDescription profileTokenExpected = new TableDescription("profileToken", profileTokenColumns, profileTokenForeignKeys, profileTokenIndices);
        TableDescription profileTokenFound = TableDescription.read(database, "profileToken");
        if (!profileTokenExpected.equals(profileTokenFound)) {
            return new ValidationResult(false, StringUtils.concat("profileToken(com.zalmedex.viatv.iptv.data.response.ProfileToken).\n Expected:\n", profileTokenExpected, "\n Found:\n", profileTokenFound));
        }
        // The capacity of 13 equals the column count: twelve put calls plus token through
        // putAndCreateSet. serviceId and serviceName have a default of "''" yet are nullable.
        // customerType keeps its SQL quotes as "'Normal'".
        HashMap usersColumns = new HashMap(13);
        usersColumns.put("userName", new n1.TableColumn(1, 1, "userName", "TEXT", "''", true));
        usersColumns.put("userId", new n1.TableColumn(0, 1, "userId", "TEXT", "''", true));
        usersColumns.put("serviceId", new n1.TableColumn(0, 1, "serviceId", "TEXT", "''", false));
        usersColumns.put("serviceName", new n1.TableColumn(0, 1, "serviceName", "TEXT", "''", false));
        usersColumns.put("user", new n1.TableColumn(0, 1, "user", "TEXT", null, true));
        usersColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        usersColumns.put("ispGroupId", new n1.TableColumn(0, 1, "ispGroupId", "INTEGER", null, false));
        usersColumns.put("ispGroupName", new n1.TableColumn(0, 1, "ispGroupName", "TEXT", null, false));
        usersColumns.put("customerType", new n1.TableColumn(0, 1, "customerType", "TEXT", "'Normal'", false));
        usersColumns.put("support", new n1.TableColumn(0, 1, "support", "TEXT", "''", false));
        usersColumns.put("packageDetails", new n1.TableColumn(0, 1, "packageDetails", "TEXT", null, false));
        usersColumns.put("notificationWebSocketUrl", new n1.TableColumn(0, 1, "notificationWebSocketUrl", "TEXT", null, false));
        HashSet usersForeignKeys = StringUtils.putAndCreateSet(usersColumns, "token", new n1.TableColumn(0, 1, "token", "TEXT", null, true), 0);
        HashSet usersIndices = new HashSet(0);
        TableDescription usersExpected = new TableDescription("users", usersColumns, usersForeignKeys, usersIndices);
        TableDescription usersFound = TableDescription.read(database, "users");
        if (!usersExpected.equals(usersFound)) {
            return new ValidationResult(false, StringUtils.concat("users(com.zalmedex.viatv.iptv.data.response.User).\n Expected:\n", usersExpected, "\n Found:\n", usersFound));
        }
        // The primary key is the integer id. profileName and active are the only other NOT NULL
        // columns. The three image-size columns and picture may be null.
        HashMap profileColumns = new HashMap(7);
        profileColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        profileColumns.put("profileName", new n1.TableColumn(0, 1, "profileName", "TEXT", null, true));
        profileColumns.put("picture", new n1.TableColumn(0, 1, "picture", "TEXT", null, false));
        profileColumns.put("profileLarge", new n1.TableColumn(0, 1, "profileLarge", "TEXT", null, false));
        profileColumns.put("profileMedium", new n1.TableColumn(0, 1, "profileMedium", "TEXT", null, false));
        profileColumns.put("profileSmall", new n1.TableColumn(0, 1, "profileSmall", "TEXT", null, false));
        HashSet profileForeignKeys = StringUtils.putAndCreateSet(profileColumns, "active", new n1.TableColumn(0, 1, "active", "INTEGER", null, true), 0);
        HashSet profileIndices = new HashSet(0);
        TableDescription profileExpected = new TableDescription("profile", profileColumns, profileForeignKeys, profileIndices);
        TableDescription profileFound = TableDescription.read(database, "profile");
        if (!profileExpected.equals(profileFound)) {
            return new ValidationResult(false, StringUtils.concat("profile(com.zalmedex.viatv.iptv.data.response.Profile).\n Expected:\n", profileExpected, "\n Found:\n", profileFound));
        }
        // Apart from id, all five integer columns are nullable with no default. The last one, app,
        // is therefore built with a flag of false.
        HashMap cacheColumns = new HashMap(6);
        cacheColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        cacheColumns.put("interfaceDetails", new n1.TableColumn(0, 1, "interfaceDetails", "INTEGER", null, false));
        cacheColumns.put("guideTour", new n1.TableColumn(0, 1, "guideTour", "INTEGER", null, false));
        cacheColumns.put("menu", new n1.TableColumn(0, 1, "menu", "INTEGER", null, false));
        cacheColumns.put("advanceMenu", new n1.TableColumn(0, 1, "advanceMenu", "INTEGER", null, false));
        HashSet cacheForeignKeys = StringUtils.putAndCreateSet(cacheColumns, "app", new n1.TableColumn(0, 1, "app", "INTEGER", null, false), 0);
        HashSet cacheIndices = new HashSet(0);
        TableDescription cacheExpected = new TableDescription("cache", cacheColumns, cacheForeignKeys, cacheIndices);
        TableDescription cacheFound = TableDescription.read(database, "cache");
        if (!cacheExpected.equals(cacheFound)) {
            return new ValidationResult(false, StringUtils.concat("cache(com.zalmedex.viatv.iptv.data.response.Cache).\n Expected:\n", cacheExpected, "\n Found:\n", cacheFound));
        }
        // The table is keyed on the integer updateRequired. forceUpdate, serverStatus and apk are
        // NOT NULL, and description is the only nullable column.
        HashMap versionCheckColumns = new HashMap(5);
        versionCheckColumns.put("updateRequired", new n1.TableColumn(1, 1, "updateRequired", "INTEGER", null, true));
        versionCheckColumns.put("forceUpdate", new n1.TableColumn(0, 1, "forceUpdate", "INTEGER", null, true));
        versionCheckColumns.put("serverStatus", new n1.TableColumn(0, 1, "serverStatus", "INTEGER", null, true));
        versionCheckColumns.put("apk", new n1.TableColumn(0, 1, "apk", "TEXT", null, true));
        HashSet versionCheckForeignKeys = StringUtils.putAndCreateSet(versionCheckColumns, "description", new n1.TableColumn(0, 1, "description", "TEXT", null, false), 0);
        HashSet versionCheckIndices = new HashSet(0);
        TableDescription versionCheckExpected = new TableDescription("versionCheck", versionCheckColumns, versionCheckForeignKeys, versionCheckIndices);
        TableDescription versionCheckFound = TableDescription.read(database, "versionCheck");
        if (!versionCheckExpected.equals(versionCheckFound)) {
            return new ValidationResult(false, StringUtils.concat("versionCheck(com.zalmedex.viatv.iptv.data.response.VersionCheck).\n Expected:\n", versionCheckExpected, "\n Found:\n", versionCheckFound));
        }
        // This checks two NOT NULL text columns, with onBoard as the key and guideTour through
        // putAndCreateSet.
        HashMap guideDataColumns = new HashMap(2);
        guideDataColumns.put("onBoard", new n1.TableColumn(1, 1, "onBoard", "TEXT", null, true));
        HashSet guideDataForeignKeys = StringUtils.putAndCreateSet(guideDataColumns, "guideTour", new n1.TableColumn(0, 1, "guideTour", "TEXT", null, true), 0);
        HashSet guideDataIndices = new HashSet(0);
        TableDescription guideDataExpected = new TableDescription("guideData", guideDataColumns, guideDataForeignKeys, guideDataIndices);
        TableDescription guideDataFound = TableDescription.read(database, "guideData");
        if (!guideDataExpected.equals(guideDataFound)) {
            return new ValidationResult(false, StringUtils.concat("guideData(com.zalmedex.viatv.iptv.data.response.GuideData).\n Expected:\n", guideDataExpected, "\n Found:\n", guideDataFound));
        }
        // Four columns default to an empty string and stay NOT NULL. backgroundImages also
        // defaults to "''" but is the only nullable one. Its flag of false must match the missing
        // NOT NULL in the CREATE.
        HashMap dashboardInterfaceColumns = new HashMap(9);
        dashboardInterfaceColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        dashboardInterfaceColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        dashboardInterfaceColumns.put("watermark", new n1.TableColumn(0, 1, "watermark", "TEXT", "''", true));
        dashboardInterfaceColumns.put("companyLogo", new n1.TableColumn(0, 1, "companyLogo", "TEXT", "''", true));
        dashboardInterfaceColumns.put("backgroundColor", new n1.TableColumn(0, 1, "backgroundColor", "TEXT", null, true));
        dashboardInterfaceColumns.put("backgroundImage", new n1.TableColumn(0, 1, "backgroundImage", "TEXT", null, true));
        dashboardInterfaceColumns.put("backgroundImages", new n1.TableColumn(0, 1, "backgroundImages", "TEXT", "''", false));
        dashboardInterfaceColumns.put("backgroundImageApp", new n1.TableColumn(0, 1, "backgroundImageApp", "TEXT", "''", true));
        HashSet dashboardInterfaceForeignKeys = StringUtils.putAndCreateSet(dashboardInterfaceColumns, "associatedWith", new n1.TableColumn(0, 1, "associatedWith", "TEXT", "''", true), 0);
        HashSet dashboardInterfaceIndices = new HashSet(0);
        TableDescription dashboardInterfaceExpected = new TableDescription("dashboardInterface", dashboardInterfaceColumns, dashboardInterfaceForeignKeys, dashboardInterfaceIndices);
        TableDescription dashboardInterfaceFound = TableDescription.read(database, "dashboardInterface");
        if (!dashboardInterfaceExpected.equals(dashboardInterfaceFound)) {
            return new ValidationResult(false, StringUtils.concat("dashboardInterface(com.zalmedex.viatv.iptv.data.response.DashboardInterface).\n Expected:\n", dashboardInterfaceExpected, "\n Found:\n", dashboardInterfaceFound));
        }
        // The capacity of 11 equals the column count. key is NOT NULL with an empty-string
        // default, and localImage is the NOT NULL integer added through putAndCreateSet.
        HashMap dashboardMenuColumns = new HashMap(11);
        dashboardMenuColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        dashboardMenuColumns.put("title", new n1.TableColumn(0, 1, "title", "TEXT", null, true));
        dashboardMenuColumns.put("image", new n1.TableColumn(0, 1, "image", "TEXT", null, true));
        dashboardMenuColumns.put("packageName", new n1.TableColumn(0, 1, "packageName", "TEXT", null, false));
        dashboardMenuColumns.put("version", new n1.TableColumn(0, 1, "version", "TEXT", null, false));
        dashboardMenuColumns.put("versionCode", new n1.TableColumn(0, 1, "versionCode", "TEXT", null, false));
        dashboardMenuColumns.put("apk", new n1.TableColumn(0, 1, "apk", "TEXT", null, false));
        dashboardMenuColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, false));
        dashboardMenuColumns.put("priority", new n1.TableColumn(0, 1, "priority", "INTEGER", null, false));
        dashboardMenuColumns.put("key", new n1.TableColumn(0, 1, "key", "TEXT", "''", true));
        HashSet dashboardMenuForeignKeys = StringUtils.putAndCreateSet(dashboardMenuColumns, "localImage", new n1.TableColumn(0, 1, "localImage", "INTEGER", null, true), 0);
        HashSet dashboardMenuIndices = new HashSet(0);
        TableDescription dashboardMenuExpected = new TableDescription("dashboardMenu", dashboardMenuColumns, dashboardMenuForeignKeys, dashboardMenuIndices);
        TableDescription dashboardMenuFound = TableDescription.read(database, "dashboardMenu");
        if (!dashboardMenuExpected.equals(dashboardMenuFound)) {
            return new ValidationResult(false, StringUtils.concat("dashboardMenu(com.zalmedex.viatv.iptv.data.response.DashboardMenu).\n Expected:\n", dashboardMenuExpected, "\n Found:\n", dashboardMenuFound));
        }
        // The first eleven entries repeat dashboardMenu's block. Here localImage is a plain put
        // because the nullable currentMenu comes last. A change to any shared column has to be
        // made in both blocks and in both CREATE statements.
        HashMap dashboardAdvanceMenuColumns = new HashMap(12);
        dashboardAdvanceMenuColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        dashboardAdvanceMenuColumns.put("title", new n1.TableColumn(0, 1, "title", "TEXT", null, true));
        dashboardAdvanceMenuColumns.put("image", new n1.TableColumn(0, 1, "image", "TEXT", null, true));
        dashboardAdvanceMenuColumns.put("packageName", new n1.TableColumn(0, 1, "packageName", "TEXT", null, false));
        dashboardAdvanceMenuColumns.put("version", new n1.TableColumn(0, 1, "version", "TEXT", null, false));
        dashboardAdvanceMenuColumns.put("versionCode", new n1.TableColumn(0, 1, "versionCode", "TEXT", null, false));
        dashboardAdvanceMenuColumns.put("apk", new n1.TableColumn(0, 1, "apk", "TEXT", null, false));
        dashboardAdvanceMenuColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, false));
        dashboardAdvanceMenuColumns.put("priority", new n1.TableColumn(0, 1, "priority", "INTEGER", null, false));
        dashboardAdvanceMenuColumns.put("key", new n1.TableColumn(0, 1, "key", "TEXT", "''", true));
        dashboardAdvanceMenuColumns.put("localImage", new n1.TableColumn(0, 1, "localImage", "INTEGER", null, true));
        HashSet dashboardAdvanceMenuForeignKeys = StringUtils.putAndCreateSet(dashboardAdvanceMenuColumns, "currentMenu", new n1.TableColumn(0, 1, "currentMenu", "INTEGER", null, false), 0);
        HashSet dashboardAdvanceMenuIndices = new HashSet(0);
        TableDescription dashboardAdvanceMenuExpected = new TableDescription("dashboardAdvanceMenu", dashboardAdvanceMenuColumns, dashboardAdvanceMenuForeignKeys, dashboardAdvanceMenuIndices);
        TableDescription dashboardAdvanceMenuFound = TableDescription.read(database, "dashboardAdvanceMenu");
        if (!dashboardAdvanceMenuExpected.equals(dashboardAdvanceMenuFound)) {
            return new ValidationResult(false, StringUtils.concat("dashboardAdvanceMenu(com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu).\n Expected:\n", dashboardAdvanceMenuExpected, "\n Found:\n", dashboardAdvanceMenuFound));
        }
        // This checks two NOT NULL text columns, keyed on categoryName.
        HashMap homeCategoryColumns = new HashMap(2);
        homeCategoryColumns.put("categoryName", new n1.TableColumn(1, 1, "categoryName", "TEXT", null, true));
        HashSet homeCategoryForeignKeys = StringUtils.putAndCreateSet(homeCategoryColumns, "home", new n1.TableColumn(0, 1, "home", "TEXT", null, true), 0);
        HashSet homeCategoryIndices = new HashSet(0);
        TableDescription homeCategoryExpected = new TableDescription("homeCategory", homeCategoryColumns, homeCategoryForeignKeys, homeCategoryIndices);
        TableDescription homeCategoryFound = TableDescription.read(database, "homeCategory");
        if (!homeCategoryExpected.equals(homeCategoryFound)) {
            return new ValidationResult(false, StringUtils.concat("homeCategory(com.zalmedex.viatv.iptv.data.response.HomeCategory).\n Expected:\n", homeCategoryExpected, "\n Found:\n", homeCategoryFound));
        }
        // The capacity of 60 equals the home table's column count. Only id, name, description and
        // logo carry a true NOT NULL flag, and website is the column passed through
        // putAndCreateSet.
        HashMap homeColumns = new HashMap(60);
        homeColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        homeColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        homeColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        homeColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        homeColumns.put("hdUrl", new n1.TableColumn(0, 1, "hdUrl", "TEXT", null, false));
        homeColumns.put("ottUrl", new n1.TableColumn(0, 1, "ottUrl", "TEXT", null, false));
        homeColumns.put("status", new n1.TableColumn(0, 1, "status", "TEXT", null, false));
        homeColumns.put("type", new n1.TableColumn(0, 1, "type", "TEXT", null, false));
        // wmsBypass is TEXT with DEFAULT false written in the SQL without quotes, so the expected
        // default is the bare string "false", not "'false'". The same applies in liveTV, movie,
        // series and ads.
        homeColumns.put("wmsBypass", new n1.TableColumn(0, 1, "wmsBypass", "TEXT", "false", false));
        homeColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        homeColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        homeColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        homeColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        homeColumns.put("trailerUrl", new n1.TableColumn(0, 1, "trailerUrl", "TEXT", null, false));
        homeColumns.put("releaseYear", new n1.TableColumn(0, 1, "releaseYear", "TEXT", null, false));
        homeColumns.put("myListStatus", new n1.TableColumn(0, 1, "myListStatus", "TEXT", null, false));
        homeColumns.put("likeStatus", new n1.TableColumn(0, 1, "likeStatus", "TEXT", null, false));
        homeColumns.put("purchaseType", new n1.TableColumn(0, 1, "purchaseType", "TEXT", null, false));
        homeColumns.put("isPPV", new n1.TableColumn(0, 1, "isPPV", "INTEGER", null, false));
        homeColumns.put("isPurchased", new n1.TableColumn(0, 1, "isPurchased", "INTEGER", null, false));
        homeColumns.put("isActivated", new n1.TableColumn(0, 1, "isActivated", "INTEGER", null, false));
        homeColumns.put("eventId", new n1.TableColumn(0, 1, "eventId", "INTEGER", null, false));
        homeColumns.put("eventName", new n1.TableColumn(0, 1, "eventName", "TEXT", null, false));
        homeColumns.put("eventDescription", new n1.TableColumn(0, 1, "eventDescription", "TEXT", null, false));
        homeColumns.put("startDate", new n1.TableColumn(0, 1, "startDate", "TEXT", null, false));
        homeColumns.put("endDate", new n1.TableColumn(0, 1, "endDate", "TEXT", null, false));
        homeColumns.put("packageName", new n1.TableColumn(0, 1, "packageName", "TEXT", null, false));
        homeColumns.put("channelNumber", new n1.TableColumn(0, 1, "channelNumber", "TEXT", null, false));
        homeColumns.put("favorite", new n1.TableColumn(0, 1, "favorite", "INTEGER", null, false));
        homeColumns.put("hasDvr", new n1.TableColumn(0, 1, "hasDvr", "INTEGER", null, false));
        homeColumns.put("dvrUrl", new n1.TableColumn(0, 1, "dvrUrl", "TEXT", null, false));
        homeColumns.put("dvrOttUrl", new n1.TableColumn(0, 1, "dvrOttUrl", "TEXT", null, false));
        homeColumns.put("age", new n1.TableColumn(0, 1, "age", "INTEGER", null, false));
        homeColumns.put("rating", new n1.TableColumn(0, 1, "rating", "TEXT", null, false));
        homeColumns.put("movieTime", new n1.TableColumn(0, 1, "movieTime", "TEXT", null, false));
        homeColumns.put("duration", new n1.TableColumn(0, 1, "duration", "INTEGER", null, false));
        homeColumns.put("continueWatching", new n1.TableColumn(0, 1, "continueWatching", "INTEGER", null, false));
        homeColumns.put("castAndCrew", new n1.TableColumn(0, 1, "castAndCrew", "TEXT", null, false));
        homeColumns.put("genre", new n1.TableColumn(0, 1, "genre", "TEXT", null, false));
        homeColumns.put("price", new n1.TableColumn(0, 1, "price", "INTEGER", null, false));
        homeColumns.put("hasPart", new n1.TableColumn(0, 1, "hasPart", "INTEGER", null, false));
        homeColumns.put("seasons", new n1.TableColumn(0, 1, "seasons", "TEXT", null, false));
        homeColumns.put("seasonId", new n1.TableColumn(0, 1, "seasonId", "INTEGER", null, false));
        homeColumns.put("partId", new n1.TableColumn(0, 1, "partId", "INTEGER", null, false));
        homeColumns.put("episodeId", new n1.TableColumn(0, 1, "episodeId", "INTEGER", null, false));
        homeColumns.put("advertiserName", new n1.TableColumn(0, 1, "advertiserName", "TEXT", null, false));
        homeColumns.put("campaignName", new n1.TableColumn(0, 1, "campaignName", "TEXT", null, false));
        homeColumns.put("bannerName", new n1.TableColumn(0, 1, "bannerName", "TEXT", null, false));
        homeColumns.put("videoUrl", new n1.TableColumn(0, 1, "videoUrl", "TEXT", null, false));
        homeColumns.put("videoScreenSaver", new n1.TableColumn(0, 1, "videoScreenSaver", "TEXT", null, false));
        homeColumns.put("coverBanner", new n1.TableColumn(0, 1, "coverBanner", "TEXT", null, false));
        homeColumns.put("smallCoverBanner", new n1.TableColumn(0, 1, "smallCoverBanner", "TEXT", null, false));
        homeColumns.put("bannerScreenSaver", new n1.TableColumn(0, 1, "bannerScreenSaver", "TEXT", null, false));
        homeColumns.put("squareBanner", new n1.TableColumn(0, 1, "squareBanner", "TEXT", null, false));
        homeColumns.put("smallSquareBanner", new n1.TableColumn(0, 1, "smallSquareBanner", "TEXT", null, false));
        homeColumns.put("leaderBoardBanner", new n1.TableColumn(0, 1, "leaderBoardBanner", "TEXT", null, false));
        homeColumns.put("coverImageAlert", new n1.TableColumn(0, 1, "coverImageAlert", "TEXT", null, false));
        homeColumns.put("coverImageMessage", new n1.TableColumn(0, 1, "coverImageMessage", "TEXT", null, false));
        homeColumns.put("contents", new n1.TableColumn(0, 1, "contents", "TEXT", null, false));
        HashSet homeForeignKeys = StringUtils.putAndCreateSet(homeColumns, "website", new n1.TableColumn(0, 1, "website", "TEXT", null, false), 0);
        HashSet homeIndices = new HashSet(0);
        TableDescription homeExpected = new TableDescription("home", homeColumns, homeForeignKeys, homeIndices);
        TableDescription homeFound = TableDescription.read(database, "home");
        if (!homeExpected.equals(homeFound)) {
            return new ValidationResult(false, StringUtils.concat("home(com.zalmedex.viatv.iptv.data.response.Home).\n Expected:\n", homeExpected, "\n Found:\n", homeFound));
        }
        // The key is the integer categoryId. currentCategory is NOT NULL, while
        // currentCategoryMenu, the last column, is nullable.
        HashMap liveTVCategoryColumns = new HashMap(5);
        liveTVCategoryColumns.put("categoryId", new n1.TableColumn(1, 1, "categoryId", "INTEGER", null, true));
        liveTVCategoryColumns.put("categoryName", new n1.TableColumn(0, 1, "categoryName", "TEXT", null, true));
        liveTVCategoryColumns.put("liveTV", new n1.TableColumn(0, 1, "liveTV", "TEXT", null, true));
        liveTVCategoryColumns.put("currentCategory", new n1.TableColumn(0, 1, "currentCategory", "INTEGER", null, true));
        HashSet liveTVCategoryForeignKeys = StringUtils.putAndCreateSet(liveTVCategoryColumns, "currentCategoryMenu", new n1.TableColumn(0, 1, "currentCategoryMenu", "INTEGER", null, false), 0);
        HashSet liveTVCategoryIndices = new HashSet(0);
        TableDescription liveTVCategoryExpected = new TableDescription("liveTVCategory", liveTVCategoryColumns, liveTVCategoryForeignKeys, liveTVCategoryIndices);
        TableDescription liveTVCategoryFound = TableDescription.read(database, "liveTVCategory");
        if (!liveTVCategoryExpected.equals(liveTVCategoryFound)) {
            return new ValidationResult(false, StringUtils.concat("liveTVCategory(com.zalmedex.viatv.iptv.data.response.LiveTVCategory).\n Expected:\n", liveTVCategoryExpected, "\n Found:\n", liveTVCategoryFound));
        }
        // The capacity of 21 equals the column count. currentLiveTV and type are NOT NULL
        // integers. type is an INTEGER here, whereas it is TEXT in home, movie, series and ads.
        HashMap liveTVColumns = new HashMap(21);
        liveTVColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        liveTVColumns.put("channelNumber", new n1.TableColumn(0, 1, "channelNumber", "TEXT", null, false));
        liveTVColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        liveTVColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        liveTVColumns.put("favorite", new n1.TableColumn(0, 1, "favorite", "INTEGER", null, false));
        liveTVColumns.put("hasDvr", new n1.TableColumn(0, 1, "hasDvr", "INTEGER", null, false));
        liveTVColumns.put("hdUrl", new n1.TableColumn(0, 1, "hdUrl", "TEXT", null, false));
        liveTVColumns.put("ottUrl", new n1.TableColumn(0, 1, "ottUrl", "TEXT", null, false));
        liveTVColumns.put("dvrUrl", new n1.TableColumn(0, 1, "dvrUrl", "TEXT", null, false));
        liveTVColumns.put("dvrOttUrl", new n1.TableColumn(0, 1, "dvrOttUrl", "TEXT", null, false));
        liveTVColumns.put("wmsBypass", new n1.TableColumn(0, 1, "wmsBypass", "TEXT", "false", false));
        liveTVColumns.put("purchaseType", new n1.TableColumn(0, 1, "purchaseType", "TEXT", null, false));
        liveTVColumns.put("isPurchased", new n1.TableColumn(0, 1, "isPurchased", "INTEGER", null, false));
        liveTVColumns.put("isActivated", new n1.TableColumn(0, 1, "isActivated", "INTEGER", null, false));
        liveTVColumns.put("eventId", new n1.TableColumn(0, 1, "eventId", "INTEGER", null, false));
        liveTVColumns.put("eventName", new n1.TableColumn(0, 1, "eventName", "TEXT", null, false));
        liveTVColumns.put("eventDescription", new n1.TableColumn(0, 1, "eventDescription", "TEXT", null, false));
        liveTVColumns.put("startDate", new n1.TableColumn(0, 1, "startDate", "TEXT", null, false));
        liveTVColumns.put("endDate", new n1.TableColumn(0, 1, "endDate", "TEXT", null, false));
        liveTVColumns.put("currentLiveTV", new n1.TableColumn(0, 1, "currentLiveTV", "INTEGER", null, true));
        HashSet liveTVForeignKeys = StringUtils.putAndCreateSet(liveTVColumns, "type", new n1.TableColumn(0, 1, "type", "INTEGER", null, true), 0);
        HashSet liveTVIndices = new HashSet(0);
        TableDescription liveTVExpected = new TableDescription("liveTV", liveTVColumns, liveTVForeignKeys, liveTVIndices);
        TableDescription liveTVFound = TableDescription.read(database, "liveTV");
        if (!liveTVExpected.equals(liveTVFound)) {
            return new ValidationResult(false, StringUtils.concat("liveTV(com.zalmedex.viatv.iptv.data.response.LiveTV).\n Expected:\n", liveTVExpected, "\n Found:\n", liveTVFound));
        }
        // This checks three NOT NULL columns, keyed on the integer categoryId, with movie as the
        // last text column.
        HashMap movieCategoryColumns = new HashMap(3);
        movieCategoryColumns.put("categoryId", new n1.TableColumn(1, 1, "categoryId", "INTEGER", null, true));
        movieCategoryColumns.put("categoryName", new n1.TableColumn(0, 1, "categoryName", "TEXT", null, true));
        HashSet movieCategoryForeignKeys = StringUtils.putAndCreateSet(movieCategoryColumns, "movie", new n1.TableColumn(0, 1, "movie", "TEXT", null, true), 0);
        HashSet movieCategoryIndices = new HashSet(0);
        TableDescription movieCategoryExpected = new TableDescription("movieCategory", movieCategoryColumns, movieCategoryForeignKeys, movieCategoryIndices);
        TableDescription movieCategoryFound = TableDescription.read(database, "movieCategory");
        if (!movieCategoryExpected.equals(movieCategoryFound)) {
            return new ValidationResult(false, StringUtils.concat("movieCategory(com.zalmedex.viatv.iptv.data.response.MovieCategory).\n Expected:\n", movieCategoryExpected, "\n Found:\n", movieCategoryFound));
        }
        // The capacity of 40 equals the column count. releaseYear is NOT NULL here, so its flag is
        // true, unlike in home and series.
        HashMap movieColumns = new HashMap(40);
        movieColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        movieColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        movieColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        movieColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        movieColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        movieColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        movieColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        movieColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        movieColumns.put("hdUrl", new n1.TableColumn(0, 1, "hdUrl", "TEXT", null, false));
        movieColumns.put("ottUrl", new n1.TableColumn(0, 1, "ottUrl", "TEXT", null, false));
        movieColumns.put("trailerUrl", new n1.TableColumn(0, 1, "trailerUrl", "TEXT", null, false));
        movieColumns.put("status", new n1.TableColumn(0, 1, "status", "TEXT", null, false));
        movieColumns.put("type", new n1.TableColumn(0, 1, "type", "TEXT", null, false));
        movieColumns.put("wmsBypass", new n1.TableColumn(0, 1, "wmsBypass", "TEXT", "false", false));
        movieColumns.put("age", new n1.TableColumn(0, 1, "age", "INTEGER", null, false));
        movieColumns.put("rating", new n1.TableColumn(0, 1, "rating", "TEXT", null, false));
        movieColumns.put("movieTime", new n1.TableColumn(0, 1, "movieTime", "TEXT", null, false));
        movieColumns.put("releaseYear", new n1.TableColumn(0, 1, "releaseYear", "TEXT", null, true));
        movieColumns.put("duration", new n1.TableColumn(0, 1, "duration", "INTEGER", null, false));
        movieColumns.put("continueWatching", new n1.TableColumn(0, 1, "continueWatching", "INTEGER", null, false));
        movieColumns.put("castAndCrew", new n1.TableColumn(0, 1, "castAndCrew", "TEXT", null, false));
        movieColumns.put("genre", new n1.TableColumn(0, 1, "genre", "TEXT", null, false));
        movieColumns.put("myListStatus", new n1.TableColumn(0, 1, "myListStatus", "TEXT", null, false));
        movieColumns.put("likeStatus", new n1.TableColumn(0, 1, "likeStatus", "TEXT", null, false));
        movieColumns.put("price", new n1.TableColumn(0, 1, "price", "INTEGER", null, false));
        movieColumns.put("isPurchased", new n1.TableColumn(0, 1, "isPurchased", "INTEGER", null, false));
        movieColumns.put("isPPV", new n1.TableColumn(0, 1, "isPPV", "INTEGER", null, false));
        movieColumns.put("advertiserName", new n1.TableColumn(0, 1, "advertiserName", "TEXT", null, false));
        movieColumns.put("campaignName", new n1.TableColumn(0, 1, "campaignName", "TEXT", null, false));
        movieColumns.put("bannerName", new n1.TableColumn(0, 1, "bannerName", "TEXT", null, false));
        movieColumns.put("startDate", new n1.TableColumn(0, 1, "startDate", "TEXT", null, false));
        movieColumns.put("endDate", new n1.TableColumn(0, 1, "endDate", "TEXT", null, false));
        movieColumns.put("videoUrl", new n1.TableColumn(0, 1, "videoUrl", "TEXT", null, false));
        movieColumns.put("videoScreenSaver", new n1.TableColumn(0, 1, "videoScreenSaver", "TEXT", null, false));
        movieColumns.put("coverBanner", new n1.TableColumn(0, 1, "coverBanner", "TEXT", null, false));
        movieColumns.put("smallCoverBanner", new n1.TableColumn(0, 1, "smallCoverBanner", "TEXT", null, false));
        movieColumns.put("bannerScreenSaver", new n1.TableColumn(0, 1, "bannerScreenSaver", "TEXT", null, false));
        movieColumns.put("squareBanner", new n1.TableColumn(0, 1, "squareBanner", "TEXT", null, false));
        movieColumns.put("smallSquareBanner", new n1.TableColumn(0, 1, "smallSquareBanner", "TEXT", null, false));
        HashSet movieForeignKeys = StringUtils.putAndCreateSet(movieColumns, "leaderBoardBanner", new n1.TableColumn(0, 1, "leaderBoardBanner", "TEXT", null, false), 0);
        HashSet movieIndices = new HashSet(0);
        TableDescription movieExpected = new TableDescription("movie", movieColumns, movieForeignKeys, movieIndices);
        TableDescription movieFound = TableDescription.read(database, "movie");
        if (!movieExpected.equals(movieFound)) {
            return new ValidationResult(false, StringUtils.concat("movie(com.zalmedex.viatv.iptv.data.response.Movie).\n Expected:\n", movieExpected, "\n Found:\n", movieFound));
        }
        // All six columns are NOT NULL. The three paging integers, totalCount, page and
        // totalPages, end the table, with totalPages passed through putAndCreateSet.
        HashMap seriesCategoryColumns = new HashMap(6);
        seriesCategoryColumns.put("categoryId", new n1.TableColumn(1, 1, "categoryId", "INTEGER", null, true));
        seriesCategoryColumns.put("categoryName", new n1.TableColumn(0, 1, "categoryName", "TEXT", null, true));
        seriesCategoryColumns.put("series", new n1.TableColumn(0, 1, "series", "TEXT", null, true));
        seriesCategoryColumns.put("totalCount", new n1.TableColumn(0, 1, "totalCount", "INTEGER", null, true));
        seriesCategoryColumns.put("page", new n1.TableColumn(0, 1, "page", "INTEGER", null, true));
        HashSet seriesCategoryForeignKeys = StringUtils.putAndCreateSet(seriesCategoryColumns, "totalPages", new n1.TableColumn(0, 1, "totalPages", "INTEGER", null, true), 0);
        HashSet seriesCategoryIndices = new HashSet(0);
        TableDescription seriesCategoryExpected = new TableDescription("seriesCategory", seriesCategoryColumns, seriesCategoryForeignKeys, seriesCategoryIndices);
        TableDescription seriesCategoryFound = TableDescription.read(database, "seriesCategory");
        if (!seriesCategoryExpected.equals(seriesCategoryFound)) {
            return new ValidationResult(false, StringUtils.concat("seriesCategory(com.zalmedex.viatv.iptv.data.response.SeriesCategory).\n Expected:\n", seriesCategoryExpected, "\n Found:\n", seriesCategoryFound));
        }
        // The capacity of 41 equals the column count, which is movie's set without movieTime,
        // price, isPurchased and isPPV, plus the season, part and episode columns. releaseYear is
        // nullable here.
        HashMap seriesColumns = new HashMap(41);
        seriesColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        seriesColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        seriesColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        seriesColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        seriesColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        seriesColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        seriesColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        seriesColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        seriesColumns.put("hdUrl", new n1.TableColumn(0, 1, "hdUrl", "TEXT", null, false));
        seriesColumns.put("ottUrl", new n1.TableColumn(0, 1, "ottUrl", "TEXT", null, false));
        seriesColumns.put("trailerUrl", new n1.TableColumn(0, 1, "trailerUrl", "TEXT", null, false));
        seriesColumns.put("status", new n1.TableColumn(0, 1, "status", "TEXT", null, false));
        seriesColumns.put("type", new n1.TableColumn(0, 1, "type", "TEXT", null, false));
        seriesColumns.put("wmsBypass", new n1.TableColumn(0, 1, "wmsBypass", "TEXT", "false", false));
        seriesColumns.put("age", new n1.TableColumn(0, 1, "age", "INTEGER", null, false));
        seriesColumns.put("rating", new n1.TableColumn(0, 1, "rating", "TEXT", null, false));
        seriesColumns.put("releaseYear", new n1.TableColumn(0, 1, "releaseYear", "TEXT", null, false));
        seriesColumns.put("duration", new n1.TableColumn(0, 1, "duration", "INTEGER", null, false));
        seriesColumns.put("continueWatching", new n1.TableColumn(0, 1, "continueWatching", "INTEGER", null, false));
        seriesColumns.put("castAndCrew", new n1.TableColumn(0, 1, "castAndCrew", "TEXT", null, false));
        seriesColumns.put("genre", new n1.TableColumn(0, 1, "genre", "TEXT", null, false));
        seriesColumns.put("hasPart", new n1.TableColumn(0, 1, "hasPart", "INTEGER", null, false));
        seriesColumns.put("seasons", new n1.TableColumn(0, 1, "seasons", "TEXT", null, false));
        seriesColumns.put("seasonId", new n1.TableColumn(0, 1, "seasonId", "INTEGER", null, false));
        seriesColumns.put("partId", new n1.TableColumn(0, 1, "partId", "INTEGER", null, false));
        seriesColumns.put("episodeId", new n1.TableColumn(0, 1, "episodeId", "INTEGER", null, false));
        seriesColumns.put("myListStatus", new n1.TableColumn(0, 1, "myListStatus", "TEXT", null, false));
        seriesColumns.put("likeStatus", new n1.TableColumn(0, 1, "likeStatus", "TEXT", null, false));
        seriesColumns.put("advertiserName", new n1.TableColumn(0, 1, "advertiserName", "TEXT", null, false));
        seriesColumns.put("campaignName", new n1.TableColumn(0, 1, "campaignName", "TEXT", null, false));
        seriesColumns.put("bannerName", new n1.TableColumn(0, 1, "bannerName", "TEXT", null, false));
        seriesColumns.put("startDate", new n1.TableColumn(0, 1, "startDate", "TEXT", null, false));
        seriesColumns.put("endDate", new n1.TableColumn(0, 1, "endDate", "TEXT", null, false));
        seriesColumns.put("videoUrl", new n1.TableColumn(0, 1, "videoUrl", "TEXT", null, false));
        seriesColumns.put("videoScreenSaver", new n1.TableColumn(0, 1, "videoScreenSaver", "TEXT", null, false));
        seriesColumns.put("coverBanner", new n1.TableColumn(0, 1, "coverBanner", "TEXT", null, false));
        seriesColumns.put("smallCoverBanner", new n1.TableColumn(0, 1, "smallCoverBanner", "TEXT", null, false));
        seriesColumns.put("bannerScreenSaver", new n1.TableColumn(0, 1, "bannerScreenSaver", "TEXT", null, false));
        seriesColumns.put("squareBanner", new n1.TableColumn(0, 1, "squareBanner", "TEXT", null, false));
        seriesColumns.put("smallSquareBanner", new n1.TableColumn(0, 1, "smallSquareBanner", "TEXT", null, false));
        HashSet seriesForeignKeys = StringUtils.putAndCreateSet(seriesColumns, "leaderBoardBanner", new n1.TableColumn(0, 1, "leaderBoardBanner", "TEXT", null, false), 0);
        HashSet seriesIndices = new HashSet(0);
        TableDescription seriesExpected = new TableDescription("series", seriesColumns, seriesForeignKeys, seriesIndices);
        TableDescription seriesFound = TableDescription.read(database, "series");
        if (!seriesExpected.equals(seriesFound)) {
            return new ValidationResult(false, StringUtils.concat("series(com.zalmedex.viatv.iptv.data.response.Series).\n Expected:\n", seriesExpected, "\n Found:\n", seriesFound));
        }
        // price, partDetails and releaseYear are NOT NULL, along with id, name, description and
        // logo. parts and episodes are nullable text, with episodes last.
        HashMap seasonColumns = new HashMap(13);
        seasonColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        seasonColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        seasonColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        seasonColumns.put("price", new n1.TableColumn(0, 1, "price", "INTEGER", null, true));
        seasonColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        seasonColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        seasonColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        seasonColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        seasonColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        seasonColumns.put("releaseYear", new n1.TableColumn(0, 1, "releaseYear", "TEXT", null, true));
        seasonColumns.put("partDetails", new n1.TableColumn(0, 1, "partDetails", "INTEGER", null, true));
        seasonColumns.put("parts", new n1.TableColumn(0, 1, "parts", "TEXT", null, false));
        HashSet seasonForeignKeys = StringUtils.putAndCreateSet(seasonColumns, "episodes", new n1.TableColumn(0, 1, "episodes", "TEXT", null, false), 0);
        HashSet seasonIndices = new HashSet(0);
        TableDescription seasonExpected = new TableDescription("season", seasonColumns, seasonForeignKeys, seasonIndices);
        TableDescription seasonFound = TableDescription.read(database, "season");
        if (!seasonExpected.equals(seasonFound)) {
            return new ValidationResult(false, StringUtils.concat("season(com.zalmedex.viatv.iptv.data.response.Season).\n Expected:\n", seasonExpected, "\n Found:\n", seasonFound));
        }
        // releaseYear is NOT NULL, and episodes is the nullable last column. The other columns
        // match season's image columns.
        HashMap partColumns = new HashMap(10);
        partColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        partColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        partColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        partColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        partColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        partColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        partColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        partColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        partColumns.put("releaseYear", new n1.TableColumn(0, 1, "releaseYear", "TEXT", null, true));
        HashSet partForeignKeys = StringUtils.putAndCreateSet(partColumns, "episodes", new n1.TableColumn(0, 1, "episodes", "TEXT", null, false), 0);
        HashSet partIndices = new HashSet(0);
        TableDescription partExpected = new TableDescription("part", partColumns, partForeignKeys, partIndices);
        TableDescription partFound = TableDescription.read(database, "part");
        if (!partExpected.equals(partFound)) {
            return new ValidationResult(false, StringUtils.concat("part(com.zalmedex.viatv.iptv.data.response.Part).\n Expected:\n", partExpected, "\n Found:\n", partFound));
        }
        // duration and continueWatching are NOT NULL integers here, unlike the nullable columns of
        // the same names in home, movie and series.
        HashMap episodeColumns = new HashMap(12);
        episodeColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        episodeColumns.put("name", new n1.TableColumn(0, 1, "name", "TEXT", null, true));
        episodeColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, true));
        episodeColumns.put("logo", new n1.TableColumn(0, 1, "logo", "TEXT", null, true));
        episodeColumns.put("coverImage", new n1.TableColumn(0, 1, "coverImage", "TEXT", null, false));
        episodeColumns.put("coverImageLarge", new n1.TableColumn(0, 1, "coverImageLarge", "TEXT", null, false));
        episodeColumns.put("coverImageMedium", new n1.TableColumn(0, 1, "coverImageMedium", "TEXT", null, false));
        episodeColumns.put("coverImageSmall", new n1.TableColumn(0, 1, "coverImageSmall", "TEXT", null, false));
        episodeColumns.put("hdUrl", new n1.TableColumn(0, 1, "hdUrl", "TEXT", null, false));
        episodeColumns.put("ottUrl", new n1.TableColumn(0, 1, "ottUrl", "TEXT", null, false));
        episodeColumns.put("duration", new n1.TableColumn(0, 1, "duration", "INTEGER", null, true));
        HashSet episodeForeignKeys = StringUtils.putAndCreateSet(episodeColumns, "continueWatching", new n1.TableColumn(0, 1, "continueWatching", "INTEGER", null, true), 0);
        HashSet episodeIndices = new HashSet(0);
        TableDescription episodeExpected = new TableDescription("episode", episodeColumns, episodeForeignKeys, episodeIndices);
        TableDescription episodeFound = TableDescription.read(database, "episode");
        if (!episodeExpected.equals(episodeFound)) {
            return new ValidationResult(false, StringUtils.concat("episode(com.zalmedex.viatv.iptv.data.response.Episode).\n Expected:\n", episodeExpected, "\n Found:\n", episodeFound));
        }
        // The columns match dashboardMenu without priority and key, so the capacity is 9.
        // localImage is the NOT NULL last column.
        HashMap myAppsColumns = new HashMap(9);
        myAppsColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        myAppsColumns.put("title", new n1.TableColumn(0, 1, "title", "TEXT", null, true));
        myAppsColumns.put("image", new n1.TableColumn(0, 1, "image", "TEXT", null, true));
        myAppsColumns.put("packageName", new n1.TableColumn(0, 1, "packageName", "TEXT", null, false));
        myAppsColumns.put("version", new n1.TableColumn(0, 1, "version", "TEXT", null, false));
        myAppsColumns.put("versionCode", new n1.TableColumn(0, 1, "versionCode", "TEXT", null, false));
        myAppsColumns.put("apk", new n1.TableColumn(0, 1, "apk", "TEXT", null, false));
        myAppsColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, false));
        HashSet myAppsForeignKeys = StringUtils.putAndCreateSet(myAppsColumns, "localImage", new n1.TableColumn(0, 1, "localImage", "INTEGER", null, true), 0);
        HashSet myAppsIndices = new HashSet(0);
        TableDescription myAppsExpected = new TableDescription("myApps", myAppsColumns, myAppsForeignKeys, myAppsIndices);
        TableDescription myAppsFound = TableDescription.read(database, "myApps");
        if (!myAppsExpected.equals(myAppsFound)) {
            return new ValidationResult(false, StringUtils.concat("myApps(com.zalmedex.viatv.iptv.data.response.MyApps).\n Expected:\n", myAppsExpected, "\n Found:\n", myAppsFound));
        }
        // The capacity of 17 equals the column count. Only id is NOT NULL. type is nullable TEXT
        // and is passed through putAndCreateSet.
        HashMap adsColumns = new HashMap(17);
        adsColumns.put("id", new n1.TableColumn(1, 1, "id", "INTEGER", null, true));
        adsColumns.put("advertiserName", new n1.TableColumn(0, 1, "advertiserName", "TEXT", null, false));
        adsColumns.put("campaignName", new n1.TableColumn(0, 1, "campaignName", "TEXT", null, false));
        adsColumns.put("bannerName", new n1.TableColumn(0, 1, "bannerName", "TEXT", null, false));
        adsColumns.put("startDate", new n1.TableColumn(0, 1, "startDate", "TEXT", null, false));
        adsColumns.put("endDate", new n1.TableColumn(0, 1, "endDate", "TEXT", null, false));
        adsColumns.put("description", new n1.TableColumn(0, 1, "description", "TEXT", null, false));
        adsColumns.put("videoUrl", new n1.TableColumn(0, 1, "videoUrl", "TEXT", null, false));
        adsColumns.put("wmsBypass", new n1.TableColumn(0, 1, "wmsBypass", "TEXT", "false", false));
        adsColumns.put("videoScreenSaver", new n1.TableColumn(0, 1, "videoScreenSaver", "TEXT", null, false));
        adsColumns.put("coverBanner", new n1.TableColumn(0, 1, "coverBanner", "TEXT", null, false));
        adsColumns.put("smallCoverBanner", new n1.TableColumn(0, 1, "smallCoverBanner", "TEXT", null, false));
        adsColumns.put("bannerScreenSaver", new n1.TableColumn(0, 1, "bannerScreenSaver", "TEXT", null, false));
        adsColumns.put("squareBanner", new n1.TableColumn(0, 1, "squareBanner", "TEXT", null, false));
        adsColumns.put("smallSquareBanner", new n1.TableColumn(0, 1, "smallSquareBanner", "TEXT", null, false));
        adsColumns.put("leaderBoardBanner", new n1.TableColumn(0, 1, "leaderBoardBanner", "TEXT", null, false));
        HashSet adsForeignKeys = StringUtils.putAndCreateSet(adsColumns, "type", new n1.TableColumn(0, 1, "type", "TEXT", null, false), 0);
        HashSet adsIndices = new HashSet(0);
        TableDescription adsExpected = new TableDescription("ads", adsColumns, adsForeignKeys, adsIndices);
        TableDescription adsFound = TableDescription.read(database, "ads");
        // This last check is written the other way round from the others: a match is the only path
        // in the method that returns a successful result, and its message is null.
        if (adsExpected.equals(adsFound)) {
            return new ValidationResult(true, null);
        }
        // This is reached only when ads, the final table, differs. Every earlier table has matched
        // by this point.
        return new ValidationResult(false, StringUtils.concat("ads(com.zalmedex.viatv.iptv.data.response.Ads).\n Expected:\n", adsExpected, "\n Found:\n", adsFound));
    }

    /**
     * Appends to the long[] built by a kind-5 constructor, using index as the element count. When
     * the array is full it is replaced by a copy of twice the length, so the 33rd value added to
     * the 32-slot default array triggers growth to 64 slots.
     */
    public final void addLong(long value) {
        int size = this.index;
        long[] values = (long[]) this.data;
        // The size equals the array's length only when every slot is in use. At that point the
        // value is written into a larger copy.
        if (size == values.length) {
            this.data = Arrays.copyOf(values, size * 2);
        }
        // data is read again after the possible replacement. Writing through the earlier values
        // reference would put the value into the discarded array.
        long[] grown = (long[]) this.data;
        int position = this.index;
        // The count is advanced first, and the value goes into the slot at the old count. After
        // three adds, for example, index is 3 and slots 0 to 2 hold the values.
        this.index = position + 1;
        grown[position] = value;
    }

    /**
     * Loads the codec list on first use and caches it in data. Later calls read the cached array.
     * getCodecCount fills the same cache, so whichever of the two runs first performs the query.
     */
    @Override // a4.CodecList
    public final MediaCodecInfo getCodecInfo(int position) {
        if (((MediaCodecInfo[]) this.data) == null) {
            // index is passed as the MediaCodecList kind. The two-boolean constructor leaves data
            // null and sets index to 0 or 1, which are Android's REGULAR_CODECS and ALL_CODECS
            // values.
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        // The only bounds check is Java's own. A position outside 0 to getCodecCount() minus 1
        // throws ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) this.data)[position];
    }

    /**
     * The bound is the element count in index, not the array length. Slots that exist only because
     * of growth are therefore rejected. With 3 values in a 32-slot array, getLong(2) returns the
     * third value, and getLong(3) throws.
     */
    public final long getLong(int position) {
        if (position >= 0 && position < this.index) {
            return ((long[]) this.data)[position];
        }
        // The exception text is built from the requested position and the current count, so a
        // failed getLong(3) reports both 3 and the size of 3.
        StringBuilder message = a1.CommonUtils.builderOf("Invalid index ", position, ", size is ");
        message.append(this.index);
        throw new IndexOutOfBoundsException(message.toString());
    }

    /**
     * index is the next position to hand out. Once it reaches the list's size, no items remain.
     */
    public final boolean hasNext() {
        return this.index < ((List) this.data).size();
    }

    /**
     * Returns the item at index and moves past it, so each element is returned once, in list
     * order. Elements are cast to Route, so the list must hold only Route objects.
     */
    public final Route nextItem() {
        // Calling this past the end throws NoSuchElementException, and index stays where it was.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        List items = (List) this.data;
        int position = this.index;
        this.index = position + 1;
        return (Route) items.get(position);
    }

    /**
     * This delegates straight to the codec capabilities. The answer depends only on the feature
     * name and the capabilities object passed in.
     */
    @Override // a4.CodecList
    public final boolean isCodecFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    /**
     * This shares the lazily filled cache with getCodecInfo. The count is the length of the array
     * returned for the codec kind held in index.
     */
    @Override // a4.CodecList
    public final int getCodecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /**
     * Applies the state stored in index to the BottomSheetBehavior stored in data and returns
     * true. Every call applies the same state, whatever view is passed.
     */
    @Override // j0.ViewCommand
    public final boolean collapseSheet(View view) {
        ((BottomSheetBehavior) this.data).setState(this.index);
        return true;
    }

    /**
     * The answer comes from the capabilities object alone, through its isFeatureSupported method.
     */
    @Override // a4.CodecList
    public final boolean isCodecFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    /**
     * This returns true unconditionally, with no check of the device or the codec list.
     */
    @Override // a4.CodecList
    public final boolean isAvailable() {
        return true;
    }

    // Peeks a variable-length integer: the position of the first set bit in the
    // leading byte gives the number of extra bytes; the peeked length is added to index.
    public final long readVarLong(ExtractorInput input) throws IOException {
        // Only the first byte is peeked into offset 0 of the 8-byte scratch buffer. Peeking leaves
        // the input's read position unchanged.
        input.peekFully(((ParsableByteArray) this.data).getData(), 0, 1, false);
        // Masking with 255 turns the signed byte into 0 to 255, so a byte such as 0x81 becomes 129
        // rather than a negative number.
        int firstByte = ((ParsableByteArray) this.data).getData()[0] & 255;
        // A zero first byte has no marker bit from which to find a length. The method returns
        // Long.MIN_VALUE without adding anything to index.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // The loop scans from the high bit down until it finds the first set bit. Each zero bit
        // passed adds one extra byte. With 0x81 the loop ends at once with 0 extra bytes. With
        // 0x40 it stops at mask 64 with 1 extra byte. Because the byte is nonzero, there are at
        // most 7 extra bytes, so the total fits the 8-byte buffer.
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // This clears the marker bit and keeps the bits below it as the top of the value. For 0x81
        // the result is 1, and for 0x40 it is 0.
        int value = firstByte & (~mask);
        // The extra bytes are peeked into offsets 1 onward. They continue from where the first
        // peek stopped, so the buffer holds the whole encoded integer in order.
        input.peekFully(((ParsableByteArray) this.data).getData(), 1, extraBytes, false);
        // The value accumulates big-endian, shifting left 8 bits per byte. The bytes 0x40 0x05
        // give (0 << 8) + 5 = 5, and the single byte 0x81 gives 1.
        for (int i = 0; i < extraBytes; i++) {
            byte[] bytes = ((ParsableByteArray) this.data).getData();
            value = (value << 8) + (bytes[i + 1] & 255);
        }
        // index grows by the full encoded length, marker byte included, so 0x40 0x05 adds 2 and
        // 0x81 adds 1.
        this.index += extraBytes + 1;
        return (long) value;
    }

    /**
     * Kind 5 gives a long array of the given capacity with index 0, for addLong and getLong. Kind
     * 7 gives a byte array with index 0. Any other kind gives an int array.
     */
    public DatabaseSchema(int capacity, int kind) {
        if (kind != 5) {
            if (kind != 7) {
                // index starts at half the capacity, rounded down by integer division, so a
                // capacity of 16 gives 8 and a capacity of 7 gives 3.
                this.data = new int[capacity];
                this.index = capacity / 2;
                return;
            } else {
                // index is reset to 0 explicitly, even though a new field already starts at 0.
                this.data = new byte[capacity];
                this.index = 0;
                return;
            }
        }
        // index keeps its default of 0, so the list starts empty. The capacity given must be at
        // least 1 for addLong's doubling to make room.
        this.data = new long[capacity];
    }

    /**
     * index becomes the first position that nextItem returns. data holds the list that
     * ListUtils.copyOf returns for the collection.
     */
    public DatabaseSchema(int index, Collection source) {
        this.index = index;
        this.data = ListUtils.copyOf(source);
    }

    /**
     * The array and index are stored as given. hasNext and nextItem cast data to a List, so this
     * form is not usable with them.
     */
    public DatabaseSchema(int index, Object[] items) {
        this.data = items;
        this.index = index;
    }

    /**
     * The behavior and state are stored for collapseSheet, which applies this state on each call.
     */
    public DatabaseSchema(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.data = bottomSheetBehavior;
        this.index = state;
    }

    /**
     * The database object is kept in data, and index is fixed at 25.
     */
    public DatabaseSchema(ViaTVIPTVDatabase_Impl viaTVIPTVDatabase_Impl) {
        this.data = viaTVIPTVDatabase_Impl;
        this.index = 25;
    }

    /**
     * index keeps its default of 0, so hasNext and nextItem walk the list from its first element.
     */
    public DatabaseSchema(ArrayList list) {
        this.data = list;
    }

    /**
     * data stays null, so the codec methods load the list on first use. Either flag being true
     * selects index 1; only both false gives 0.
     */
    public DatabaseSchema(boolean first, boolean second) {
        this.index = (first || second) ? 1 : 0;
    }
}
