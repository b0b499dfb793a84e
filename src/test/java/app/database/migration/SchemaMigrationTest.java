/*
 * Writes a database file by hand with the version-8 tables, a few rows and user_version 8, closes
 * it, and then lets Room open the same file under the app's database class. Opening it for writing
 * makes Room run its migration steps up to the current VERSION and validate the schema, so one
 * test covers the whole chain. The checks then read the rows back through the DAOs and one raw
 * query. They cover columns that were kept, renamed, given defaults or added since version 8.
 */
package app.database.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An install from schema version 8 (the first that the migrations start from) opens at the
 * current version: every step runs, Room's schema check passes and the rows are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemaMigrationTest {
    /**
     * These run in order as plain SQL before Room sees the file. room_master_table is where Room
     * keeps its schema identity, so the file looks like one that Room created.
     */
    private static final String[] VERSION_8 = {
        "CREATE TABLE `preferences` (`isFirstTime` INTEGER NOT NULL, `isAdvanceDashboard` INTEGER NOT NULL, PRIMARY KEY(`isFirstTime`))",
        "CREATE TABLE `apiToken` (`apiToken` TEXT NOT NULL, PRIMARY KEY(`apiToken`))",
        "CREATE TABLE `profileToken` (`profileToken` TEXT NOT NULL, PRIMARY KEY(`profileToken`))",
        "CREATE TABLE `users` (`user` TEXT NOT NULL, `name` TEXT NOT NULL, `ispGroupId` INTEGER, `ispGroupName` TEXT, `packageDetails` TEXT, `token` TEXT NOT NULL, PRIMARY KEY(`user`))",
        "CREATE TABLE `profile` (`id` INTEGER NOT NULL, `profileName` TEXT NOT NULL, `picture` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `versionCheck` (`updateRequired` INTEGER NOT NULL, `forceUpdate` INTEGER NOT NULL, `serverStatus` INTEGER NOT NULL, `apk` TEXT NOT NULL, PRIMARY KEY(`updateRequired`))",
        "CREATE TABLE `guideData` (`onBoard` TEXT NOT NULL, `guideTour` TEXT NOT NULL, PRIMARY KEY(`onBoard`))",
        "CREATE TABLE `dashboardInterface` (`id` INTEGER NOT NULL, `logo` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `dashboardMenu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `localImage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `dashboardAdvanceMenu` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `localImage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `homeCategory` (`categoryName` TEXT NOT NULL, `home` TEXT NOT NULL, PRIMARY KEY(`categoryName`))",
        "CREATE TABLE `home` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `hdUrl` TEXT, `status` TEXT, `type` TEXT, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `trailerUrl` TEXT, `releaseYear` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `packageName` TEXT, `channelNumber` TEXT, `favorite` INTEGER, `isDvr` INTEGER, `dvrUrl` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE `liveTVCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `liveTV` TEXT NOT NULL, `currentCategory` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
        "CREATE TABLE `liveTV` (`id` INTEGER NOT NULL, `channelNumber` TEXT, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `favorite` INTEGER, `isDvr` INTEGER, `hdUrl` TEXT, `dvrUrl` TEXT, `currentLiveTV` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `movieCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `movie` TEXT NOT NULL, PRIMARY KEY(`categoryId`))",
        "CREATE TABLE `movie` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `trailerUrl` TEXT, `status` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `releaseYear` TEXT NOT NULL, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE `seriesCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `series` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, `page` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))",
        "CREATE TABLE `series` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `trailerUrl` TEXT, `age` INTEGER, `rating` TEXT, `releaseYear` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, `myListStatus` TEXT, `likeStatus` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `season` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` INTEGER NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `releaseYear` TEXT NOT NULL, `partDetails` INTEGER NOT NULL, `parts` TEXT, `episodes` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `part` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `releaseYear` TEXT NOT NULL, `episodes` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `episode` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `duration` INTEGER NOT NULL, `continueWatching` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `myApps` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `packageName` TEXT, `version` TEXT, `versionCode` TEXT, `apk` TEXT, `description` TEXT, `localImage` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'version-8')",
    };

    @Test
    public void versionEightFileIsMigratedAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The databases directory may not exist yet in a fresh Robolectric application, and
        // openOrCreateDatabase does not create parent directories.
        context.getDatabasePath("via_tv_iptv").getParentFile().mkdirs();
        // Room's builder below gets the same name, so both open one file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("via_tv_iptv"), null);
        for (String sql : VERSION_8) {
            old.execSQL(sql);
        }
        // Bound values: isFirstTime 0 and isAdvanceDashboard 1, which read back as false and true.
        old.execSQL("INSERT INTO preferences (isFirstTime, isAdvanceDashboard) VALUES (?, ?)", new Object[] {0, 1});
        // ispGroupName is left out, ispGroupId is 3, and packageDetails is stored as JSON text.
        // The checks below expect packageStatus Active parsed from that text and ispGroupId null.
        old.execSQL("INSERT INTO users (user, name, ispGroupId, packageDetails, token) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"alice@isp", "Alice", 3, "{\"package_status\":\"Active\",\"profile_count\":1}", "token-1"});
        // active 1 is what puts this row into getActiveProfiles after the migration, where it
        // reads back as true.
        old.execSQL("INSERT INTO profile (id, profileName, picture, active) VALUES (?, ?, ?, ?)", new Object[] {7, "Kids", "kids.png", 1});
        // isDvr 1 is the value later read from hasDvr. currentLiveTV and type are NOT NULL at this
        // version, so they need values.
        old.execSQL("INSERT INTO liveTV (id, name, logo, isDvr, currentLiveTV, type) VALUES (?, ?, ?, ?, ?, ?)", new Object[] {5, "News", "news.png", 1, 0, 0});
        // user_version 8 tells Room which version the file is at, and closing releases the file
        // before Room opens it.
        old.setVersion(8);
        old.close();

        // No destructive fallback is set, so the rows checked below can only be there if the
        // version-8 file is migrated rather than recreated.
        ViaTVIPTVDatabase database = Room.databaseBuilder(context, ViaTVIPTVDatabase.class, "via_tv_iptv")
                .allowMainThreadQueries()
                .build();
        try {
            // Getting the writable database is what opens the file, runs the steps and checks the
            // schema. The version must then equal the database class's VERSION.
            assertEquals(ViaTVIPTVDatabase.VERSION, database.getOpenHelper().getWritableDatabase().getVersion());
            // The columns added later take their defaults: isFirstTimeLogin true, screenIdleTime 2.
            assertEquals(Collections.singletonList(new Preferences(false, true, true, 2)), database.getPreferencesDao().getPreferences());

            // Columns absent at version 8 come back with their defaults: an empty userName and
            // customerType Normal.
            User user = database.getUserDao().getUsers().get(0);
            assertEquals("alice@isp", user.getUser());
            assertEquals("", user.getUserName());
            assertEquals("Normal", user.getCustomerType());
            assertEquals("token-1", user.getToken());
            assertEquals("Active", user.getPackageDetails().getPackageStatus());
            assertNull(user.getIspGroupId());

            // The three nulls are fields the version-8 row never had.
            assertEquals(Collections.singletonList(new Profile(7, "Kids", "kids.png", null, null, null, true)),
                    database.getProfileDao().getActiveProfiles());
            // The step from 18 to 19 renames isDvr to hasDvr and keeps its value.
            android.database.Cursor cursor = database.query("SELECT hasDvr, name FROM liveTV WHERE id = ?", new Object[] {5});
            assertTrue(cursor.moveToFirst());
            // 1 is the isDvr value stored above, now under the new column name.
            assertEquals(1, cursor.getInt(0));
            assertEquals("News", cursor.getString(1));
            // The cursor is closed before the database, which the finally block closes even when a
            // check fails.
            cursor.close();
            // The cache table, absent from version 8, must exist after the steps and start empty.
            assertTrue(database.getCacheDao().getCaches().isEmpty());
        } finally {
            database.close();
        }
    }
}
