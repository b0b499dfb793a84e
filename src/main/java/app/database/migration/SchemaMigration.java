/*
 * Defines Room schema upgrade steps, where each instance holds an index that selects both its
 * schema version range and the SQL it runs. The constructor passes the index through startVersion
 * to give Room a one-version step from start to start + 1. migrate switches on the same index and
 * applies the matching ALTER TABLE, CREATE TABLE or table-rebuild statements to the open database.
 * Index and range are fixed at construction, so a given instance always performs the same step.
 * Some steps hand batches of statements to FragmentUtils.executeAll with the database, and others
 * call execSQL directly.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.internal.FragmentUtils;

/**
 * Room picks migrations by the start and end versions held in the base class, so only the computed
 * range reaches Room, never the index itself.
 */
public final class SchemaMigration extends Migration {
    /**
     * Step index, not a schema version: migrate switches on it to choose statements, while the
     * schema versions come from startVersion. For example, index 12 adds the profile image columns
     * but moves the schema from 8 to 9.
     */
    public final int version;

    public SchemaMigration(int version) {
        // The super call must come before any field assignment, so the mapping is computed from
        // the argument rather than from the field. Both bounds use the same mapping, so every step
        // spans exactly one version; new SchemaMigration(7) registers 20 to 21.
        super(startVersion(version), startVersion(version) + 1);
        this.version = version;
    }

    // Each migration step goes from its start version to the next one
    private static int startVersion(int version) {
        // Index order does not follow version order. Indices 12 and 13 give the earliest starts (8
        // and 9), index 0 and every index outside 1 to 13 give 10, index 1 gives 11, and indices 2
        // through 11 give 14 to 24, with 18 never produced. For example, index 6 returns 19, so
        // that step upgrades 19 to 20.
        switch (version) {
            case 1: return 11;
            case 2: return 14;
            case 3: return 15;
            case 4: return 16;
            case 5: return 17;
            case 6: return 19;
            case 7: return 20;
            case 8: return 21;
            case 9: return 22;
            case 10: return 23;
            case 11: return 24;
            case 12: return 8;
            case 13: return 9;
            default: return 10;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Each case runs the SQL for the range its index got from startVersion. Index 13, whose
        // range is 9 to 10, has no case of its own and runs the default block, as does any index
        // above 13 or below 0.
        switch (version) {
            case 12:
                // Schema 8 to 9. The three profile image columns are nullable and default to NULL,
                // so existing profile rows need no backfill.
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `profileLarge` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `profileMedium` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `profile` ADD COLUMN `profileSmall` TEXT DEFAULT NULL");
                break;

            case 11:
                // Schema 24 to 25. SQLite accepts ADD COLUMN with NOT NULL only when a non-null
                // default is given, which is why each NOT NULL column here has DEFAULT '' or
                // DEFAULT true; TRUE is SQLite's keyword for 1.
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `preferences` ADD COLUMN `isFirstTimeLogin` INTEGER NOT NULL DEFAULT true",
                        "ALTER TABLE `dashboardInterface` ADD COLUMN `watermark` TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE `dashboardInterface` ADD COLUMN `companyLogo` TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE `dashboardInterface` ADD COLUMN `backgroundImages` TEXT DEFAULT ''"
                );
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `dashboardInterface` ADD COLUMN `backgroundImageApp` TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE `dashboardInterface` ADD COLUMN `associatedWith` TEXT NOT NULL DEFAULT ''",
                        "ALTER TABLE `dashboardMenu` ADD COLUMN `priority` INTEGER DEFAULT NULL",
                        "ALTER TABLE `dashboardMenu` ADD COLUMN `key` TEXT NOT NULL DEFAULT ''"
                );
                db.execSQL("ALTER TABLE `dashboardAdvanceMenu` ADD COLUMN `priority` INTEGER DEFAULT NULL");
                db.execSQL("ALTER TABLE `dashboardAdvanceMenu` ADD COLUMN `key` TEXT NOT NULL DEFAULT ''");
                // IF NOT EXISTS lets this statement succeed when a cache table is already present;
                // its columns are nullable INTEGERs keyed by id.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `cache` (`id` INTEGER NOT NULL, `interfaceDetails` INTEGER, `guideTour` INTEGER, `menu` INTEGER, `advanceMenu` INTEGER, `app` INTEGER, PRIMARY KEY(`id`))"
                );
                break;

            case 10:
                // Schema 23 to 24. ADD COLUMN fills old rows with the default, so existing users
                // read 'Normal' for customerType.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `customerType` TEXT DEFAULT 'Normal'");
                break;

            case 9:
                // Schema 22 to 23. The unquoted false in each wmsBypass default is SQLite's
                // keyword for 0, not a string literal.
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `preferences` ADD COLUMN `screenIdleTime` INTEGER NOT NULL DEFAULT 2",
                        "ALTER TABLE `home` ADD COLUMN `ottUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `wmsBypass` TEXT DEFAULT false",
                        "ALTER TABLE `home` ADD COLUMN `dvrOttUrl` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `liveTV` ADD COLUMN `ottUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `liveTV` ADD COLUMN `dvrOttUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `liveTV` ADD COLUMN `wmsBypass` TEXT DEFAULT false",
                        "ALTER TABLE `movie` ADD COLUMN `ottUrl` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `movie` ADD COLUMN `wmsBypass` TEXT DEFAULT false",
                        "ALTER TABLE `series` ADD COLUMN `ottUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `wmsBypass` TEXT DEFAULT false",
                        "ALTER TABLE `ads` ADD COLUMN `wmsBypass` TEXT DEFAULT false"
                );
                // SQLite ADD COLUMN cannot change existing column definitions, so episode is
                // rebuilt: create, copy, drop, then rename, in that order, because dropping first
                // would lose the rows. ottUrl is not in the INSERT column list, so copied rows get
                // NULL there.
                FragmentUtils.executeAll(db,
                        "CREATE TABLE IF NOT EXISTS `_new_episode` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `ottUrl` TEXT, `duration` INTEGER NOT NULL, `continueWatching` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "INSERT INTO `_new_episode` (`id`,`name`,`description`,`logo`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`hdUrl`,`duration`,`continueWatching`) SELECT `id`,`name`,`description`,`logo`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`hdUrl`,`duration`,`continueWatching` FROM `episode`",
                        "DROP TABLE `episode`",
                        "ALTER TABLE `_new_episode` RENAME TO `episode`"
                );
                break;

            case 8:
                // Schema 21 to 22. Adds nullable event name and description to home and liveTV,
                // then start and end date text columns to liveTV only, all defaulting to NULL.
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `home` ADD COLUMN `eventName` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `eventDescription` TEXT DEFAULT NULL",
                        "ALTER TABLE `liveTV` ADD COLUMN `eventName` TEXT DEFAULT NULL",
                        "ALTER TABLE `liveTV` ADD COLUMN `eventDescription` TEXT DEFAULT NULL"
                );
                db.execSQL("ALTER TABLE `liveTV` ADD COLUMN `startDate` TEXT DEFAULT NULL");
                db.execSQL("ALTER TABLE `liveTV` ADD COLUMN `endDate` TEXT DEFAULT NULL");
                break;

            case 7:
                // Schema 20 to 21. Every added column is nullable with a NULL default, so old rows
                // stay valid without backfill.
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `home` ADD COLUMN `purchaseType` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `isActivated` INTEGER DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `eventId` INTEGER DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `coverImageAlert` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `home` ADD COLUMN `coverImageMessage` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `contents` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `website` TEXT DEFAULT NULL",
                        "ALTER TABLE `liveTV` ADD COLUMN `purchaseType` TEXT DEFAULT NULL"
                );
                // home gets no isPurchased here because the index 1 rebuild already created that
                // column; liveTV needs it added.
                db.execSQL("ALTER TABLE `liveTV` ADD COLUMN `isPurchased` INTEGER DEFAULT NULL");
                db.execSQL("ALTER TABLE `liveTV` ADD COLUMN `isActivated` INTEGER DEFAULT NULL");
                db.execSQL("ALTER TABLE `liveTV` ADD COLUMN `eventId` INTEGER DEFAULT NULL");
                break;

            case 6:
                // Schema 19 to 20. support defaults to an empty string but stays nullable;
                // versionCheck's description defaults to NULL.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `support` TEXT DEFAULT ''");
                db.execSQL("ALTER TABLE `versionCheck` ADD COLUMN `description` TEXT DEFAULT NULL");
                break;

            case 5:
                // Schema 17 to 18, applied after the index 4 rebuild of users.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `serviceName` TEXT DEFAULT ''");
                break;

            case 4:
                // Schema 16 to 17. users is rebuilt because SQLite cannot change a column's
                // default or constraints in place; the new table gives userName, userId and
                // serviceId '' defaults and makes userName the primary key. Only the ten named
                // columns are copied. An old row with a NULL or duplicate userName makes the
                // INSERT fail, because an explicit NULL does not take the default.
                FragmentUtils.executeAll(db,
                        "CREATE TABLE IF NOT EXISTS `_new_users` (`userName` TEXT NOT NULL DEFAULT '', `userId` TEXT NOT NULL DEFAULT '', `serviceId` TEXT DEFAULT '', `user` TEXT NOT NULL, `name` TEXT NOT NULL, `ispGroupId` INTEGER, `ispGroupName` TEXT, `packageDetails` TEXT, `notificationWebSocketUrl` TEXT, `token` TEXT NOT NULL, PRIMARY KEY(`userName`))",
                        "INSERT INTO `_new_users` (`userName`,`userId`,`serviceId`,`user`,`name`,`ispGroupId`,`ispGroupName`,`packageDetails`,`notificationWebSocketUrl`,`token`) SELECT `userName`,`userId`,`serviceId`,`user`,`name`,`ispGroupId`,`ispGroupName`,`packageDetails`,`notificationWebSocketUrl`,`token` FROM `users`",
                        "DROP TABLE `users`",
                        "ALTER TABLE `_new_users` RENAME TO `users`"
                );
                break;

            case 3:
                // Schema 15 to 16. NOT NULL with a '' default fills serviceId for existing rows;
                // index 4 later rebuilds users with serviceId nullable.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `serviceId` TEXT NOT NULL DEFAULT ''");
                break;

            case 2:
                // Schema 14 to 15. Existing users rows get an empty-string userId.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `userId` TEXT NOT NULL DEFAULT ''");
                break;

            case 1:
                // Schema 11 to 12. Adds three nullable series columns and creates ads if missing;
                // index 9 later adds wmsBypass to ads.
                FragmentUtils.executeAll(db,
                        "ALTER TABLE `series` ADD COLUMN `hdUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `status` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `type` TEXT DEFAULT NULL",
                        "CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `banner` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `squareLarge` TEXT NOT NULL, `squareSmall` TEXT NOT NULL, `videoUrl` TEXT, `type` TEXT, PRIMARY KEY(`id`))"
                );
                // home is rebuilt by the same create, copy, drop, rename sequence. The INSERT
                // names every column of the new table, so the old home table must already have
                // each of them or the SELECT fails.
                FragmentUtils.executeAll(db,
                        "CREATE TABLE IF NOT EXISTS `_new_home` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `hdUrl` TEXT, `status` TEXT, `type` TEXT, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `trailerUrl` TEXT, `releaseYear` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `packageName` TEXT, `channelNumber` TEXT, `favorite` INTEGER, `isDvr` INTEGER, `dvrUrl` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, PRIMARY KEY(`id`))",
                        "INSERT INTO `_new_home` (`id`,`name`,`description`,`logo`,`hdUrl`,`status`,`type`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`trailerUrl`,`releaseYear`,`myListStatus`,`likeStatus`,`packageName`,`channelNumber`,`favorite`,`isDvr`,`dvrUrl`,`age`,`rating`,`movieTime`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`price`,`isPurchased`,`isPPV`,`hasPart`,`seasons`,`seasonId`,`partId`,`episodeId`) SELECT `id`,`name`,`description`,`logo`,`hdUrl`,`status`,`type`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`trailerUrl`,`releaseYear`,`myListStatus`,`likeStatus`,`packageName`,`channelNumber`,`favorite`,`isDvr`,`dvrUrl`,`age`,`rating`,`movieTime`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`price`,`isPurchased`,`isPPV`,`hasPart`,`seasons`,`seasonId`,`partId`,`episodeId` FROM `home`",
                        "DROP TABLE `home`",
                        "ALTER TABLE `_new_home` RENAME TO `home`"
                );
                // type exists in the new movie table but is not in the INSERT list, so copied rows
                // get NULL type. releaseYear is NOT NULL with no default, so an old row with a
                // NULL releaseYear makes the copy fail.
                FragmentUtils.executeAll(db,
                        "CREATE TABLE IF NOT EXISTS `_new_movie` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `hdUrl` TEXT, `trailerUrl` TEXT, `status` TEXT, `type` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `releaseYear` TEXT NOT NULL, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, PRIMARY KEY(`id`))",
                        "INSERT INTO `_new_movie` (`id`,`name`,`description`,`logo`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`hdUrl`,`trailerUrl`,`status`,`age`,`rating`,`movieTime`,`releaseYear`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`myListStatus`,`likeStatus`,`price`,`isPurchased`,`isPPV`) SELECT `id`,`name`,`description`,`logo`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`hdUrl`,`trailerUrl`,`status`,`age`,`rating`,`movieTime`,`releaseYear`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`myListStatus`,`likeStatus`,`price`,`isPurchased`,`isPPV` FROM `movie`",
                        "DROP TABLE `movie`",
                        "ALTER TABLE `_new_movie` RENAME TO `movie`"
                );
                break;

            case 0:
                // Schema 10 to 11, reached only by index 0.
                db.execSQL("ALTER TABLE `users` ADD COLUMN `notificationWebSocketUrl` TEXT DEFAULT NULL");
                break;

            default:
                // Reached by index 13 (schema 9 to 10) and by any index outside 0 to 12. Both
                // added columns are nullable INTEGERs defaulting to NULL.
                db.execSQL("ALTER TABLE `dashboardAdvanceMenu` ADD COLUMN `currentMenu` INTEGER DEFAULT NULL");
                db.execSQL("ALTER TABLE `liveTVCategory` ADD COLUMN `currentCategoryMenu` INTEGER DEFAULT NULL");
                break;
        }
    }
}
