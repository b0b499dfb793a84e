/*
 * Applies one of three Room schema upgrades chosen by the constructor's version argument. That
 * argument fixes both the start and end schema numbers passed to Migration and the branch migrate
 * runs. Version 0 moves 12 to 13 by adding ad and banner columns to home, movie and series and
 * rebuilding ads. Version 1 moves 13 to 14 by rebuilding users. Version 2 moves 18 to 19 by
 * rebuilding home and liveTV so that isDvr becomes hasDvr.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.internal.FragmentUtils;

/**
 * Each instance covers exactly one step, from the start number to the end number given to the
 * Migration constructor.
 */
public final class ContentDatabaseMigration extends Migration {

    /**
     * Chooses the branch in migrate, and the constructor maps the same value to the schema
     * numbers.
     */
    public final int version;
    /**
     * Built once per instance from version; migrate touches it only through getClass, after the
     * SQL of its branch.
     */
    public final MigrationSpec helper;

    public ContentDatabaseMigration(int version) {
        // Start and end follow the same mapping: 1 gives 13 to 14, 2 gives 18 to 19, and 0 or any
        // other value gives 12 to 13.
        super(
                version == 1 ? 13 : version == 2 ? 18 : 12,
                version == 1 ? 14 : version == 2 ? 19 : 13
        );
        this.version = version;
        // Each version gets its own MigrationSpec argument: 20 for 1, 21 for 2 and 19
        // for anything else.
        this.helper = switch (this.version) {
            case 1 -> new MigrationSpec(20);
            case 2 -> new MigrationSpec(21);
            default -> new MigrationSpec(19);
        };
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Branch order in the source does not matter: default sits before case 0, but each case
        // ends in break or at the end of the switch, so version 0 runs only its own block.
        switch (version) {
            case 1:
                // Rebuilds users: the copy supplies user, name, packageDetails,
                // notificationWebSocketUrl and token, so ispGroupId and ispGroupName start NULL in
                // every copied row. The drop must follow the copy and the rename must come last,
                // so the rows survive and the table ends under the name users again.
                FragmentUtils.executeAll(
                        db,
                        "CREATE TABLE IF NOT EXISTS `_new_users` (`userName` TEXT NOT NULL DEFAULT '', `user` TEXT NOT NULL, `name` TEXT NOT NULL, `ispGroupId` INTEGER, `ispGroupName` TEXT, `packageDetails` TEXT, `notificationWebSocketUrl` TEXT, `token` TEXT NOT NULL, PRIMARY KEY(`userName`))",
                        "INSERT INTO `_new_users` (`user`,`name`,`packageDetails`,`notificationWebSocketUrl`,`token`) SELECT `user`,`name`,`packageDetails`,`notificationWebSocketUrl`,`token` FROM `users`",
                        "DROP TABLE `users`",
                        "ALTER TABLE `_new_users` RENAME TO `users`"
                );

                helper.getClass();
                break;

            // Reached by version 2, and by any value other than 0 or 1.
            default:
                // Recreates home with hasDvr in place of isDvr: the SELECT reads isDvr and writes
                // it into hasDvr, and every other column keeps its name. It also reads the banner
                // columns that version 0's branch adds, so the source table must already have
                // them.
                FragmentUtils.executeAll(
                        db,
                        "CREATE TABLE IF NOT EXISTS `_new_home` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `logo` TEXT NOT NULL, `hdUrl` TEXT, `status` TEXT, `type` TEXT, `coverImage` TEXT, `coverImageLarge` TEXT, `coverImageMedium` TEXT, `coverImageSmall` TEXT, `trailerUrl` TEXT, `releaseYear` TEXT, `myListStatus` TEXT, `likeStatus` TEXT, `packageName` TEXT, `channelNumber` TEXT, `favorite` INTEGER, `hasDvr` INTEGER, `dvrUrl` TEXT, `age` INTEGER, `rating` TEXT, `movieTime` TEXT, `duration` INTEGER, `continueWatching` INTEGER, `castAndCrew` TEXT, `genre` TEXT, `price` INTEGER, `isPurchased` INTEGER, `isPPV` INTEGER, `hasPart` INTEGER, `seasons` TEXT, `seasonId` INTEGER, `partId` INTEGER, `episodeId` INTEGER, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `startDate` TEXT, `endDate` TEXT, `videoUrl` TEXT, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, PRIMARY KEY(`id`))",
                        "INSERT INTO `_new_home` (`id`,`name`,`description`,`logo`,`hdUrl`,`status`,`type`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`trailerUrl`,`releaseYear`,`myListStatus`,`likeStatus`,`packageName`,`channelNumber`,`favorite`,`hasDvr`,`dvrUrl`,`age`,`rating`,`movieTime`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`price`,`isPurchased`,`isPPV`,`hasPart`,`seasons`,`seasonId`,`partId`,`episodeId`,`advertiserName`,`campaignName`,`bannerName`,`startDate`,`endDate`,`videoUrl`,`videoScreenSaver`,`coverBanner`,`smallCoverBanner`,`bannerScreenSaver`,`squareBanner`,`smallSquareBanner`,`leaderBoardBanner`) SELECT `id`,`name`,`description`,`logo`,`hdUrl`,`status`,`type`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`trailerUrl`,`releaseYear`,`myListStatus`,`likeStatus`,`packageName`,`channelNumber`,`favorite`,`isDvr`,`dvrUrl`,`age`,`rating`,`movieTime`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`price`,`isPurchased`,`isPPV`,`hasPart`,`seasons`,`seasonId`,`partId`,`episodeId`,`advertiserName`,`campaignName`,`bannerName`,`startDate`,`endDate`,`videoUrl`,`videoScreenSaver`,`coverBanner`,`smallCoverBanner`,`bannerScreenSaver`,`squareBanner`,`smallSquareBanner`,`leaderBoardBanner` FROM `home`",
                        "DROP TABLE `home`",
                        "ALTER TABLE `_new_home` RENAME TO `home`"
                );

                // Same isDvr to hasDvr rename for liveTV; currentLiveTV and type are NOT NULL in
                // the new table, so a NULL in either source column would make the INSERT fail.
                FragmentUtils.executeAll(
                        db,
                        "CREATE TABLE IF NOT EXISTS `_new_liveTV` (`id` INTEGER NOT NULL, `channelNumber` TEXT, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `favorite` INTEGER, `hasDvr` INTEGER, `hdUrl` TEXT, `dvrUrl` TEXT, `currentLiveTV` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        "INSERT INTO `_new_liveTV` (`id`,`channelNumber`,`name`,`logo`,`favorite`,`hasDvr`,`hdUrl`,`dvrUrl`,`currentLiveTV`,`type`) SELECT `id`,`channelNumber`,`name`,`logo`,`favorite`,`isDvr`,`hdUrl`,`dvrUrl`,`currentLiveTV`,`type` FROM `liveTV`",
                        "DROP TABLE `liveTV`",
                        "ALTER TABLE `_new_liveTV` RENAME TO `liveTV`"
                );

                helper.getClass();
                break;

            // ADD COLUMN fails when the column already exists, so this branch must run on tables
            // that have none of these columns yet.
            case 0:
                // Adds thirteen nullable TEXT columns for ad data to each of home, movie and
                // series, four statements per executeAll call, so call boundaries cross from one
                // table to the next; existing rows read NULL in each new column.
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `home` ADD COLUMN `advertiserName` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `campaignName` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `bannerName` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `startDate` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `home` ADD COLUMN `endDate` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `videoUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `videoScreenSaver` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `coverBanner` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `home` ADD COLUMN `smallCoverBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `bannerScreenSaver` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `squareBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `home` ADD COLUMN `smallSquareBanner` TEXT DEFAULT NULL"
                );
                // The home list ends with leaderBoardBanner here and the movie list begins.
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `home` ADD COLUMN `leaderBoardBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `advertiserName` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `campaignName` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `bannerName` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `movie` ADD COLUMN `startDate` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `endDate` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `videoUrl` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `videoScreenSaver` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `movie` ADD COLUMN `coverBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `smallCoverBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `bannerScreenSaver` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `squareBanner` TEXT DEFAULT NULL"
                );
                // Movie's last two columns and series' first two share this call.
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `movie` ADD COLUMN `smallSquareBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `movie` ADD COLUMN `leaderBoardBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `advertiserName` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `campaignName` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `series` ADD COLUMN `bannerName` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `startDate` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `endDate` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `videoUrl` TEXT DEFAULT NULL"
                );
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `series` ADD COLUMN `videoScreenSaver` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `coverBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `smallCoverBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `bannerScreenSaver` TEXT DEFAULT NULL"
                );
                // The last call also creates _new_ads, which keeps id, description, videoUrl and
                // type alongside the same thirteen ad columns.
                FragmentUtils.executeAll(
                        db,
                        "ALTER TABLE `series` ADD COLUMN `squareBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `smallSquareBanner` TEXT DEFAULT NULL",
                        "ALTER TABLE `series` ADD COLUMN `leaderBoardBanner` TEXT DEFAULT NULL",
                        "CREATE TABLE IF NOT EXISTS `_new_ads` (`id` INTEGER NOT NULL, `advertiserName` TEXT, `campaignName` TEXT, `bannerName` TEXT, `startDate` TEXT, `endDate` TEXT, `description` TEXT, `videoUrl` TEXT, `videoScreenSaver` TEXT, `coverBanner` TEXT, `smallCoverBanner` TEXT, `bannerScreenSaver` TEXT, `squareBanner` TEXT, `smallSquareBanner` TEXT, `leaderBoardBanner` TEXT, `type` TEXT, PRIMARY KEY(`id`))"
                );
                // Copies only id, description, videoUrl and type, so the banner and campaign
                // columns of each copied ads row start NULL.
                db.execSQL("INSERT INTO `_new_ads` (`id`,`description`,`videoUrl`,`type`) SELECT `id`,`description`,`videoUrl`,`type` FROM `ads`");
                // Dropped only after its rows are in _new_ads; the rename that follows restores
                // the name ads.
                db.execSQL("DROP TABLE `ads`");
                db.execSQL("ALTER TABLE `_new_ads` RENAME TO `ads`");

                helper.getClass();
        }
    }
}
