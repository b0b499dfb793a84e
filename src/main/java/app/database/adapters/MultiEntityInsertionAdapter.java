/*
 * Writes many kinds of cached app data into their own SQLite tables through one Room insertion
 * adapter whose behaviour is fixed by the integer index given at construction. createQuery picks
 * the INSERT OR REPLACE text for that index, and bind uses the same index to cast the entity and
 * write each field to its 1-based placeholder in the query's column order. Both switches must keep
 * the same mapping: 0 to 16 name specific tables, and every other value falls to the versionCheck
 * table. Nested lists and objects are stored as JSON text, built either by a fresh Gson instance
 * or by a serializer reached through the converters object.
 */
package app.database.adapters;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.BackgroundImages;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.data.response.GuideData;
import com.zalmedex.viatv.iptv.data.response.GuideTour;
import com.zalmedex.viatv.iptv.data.response.HomeCategory;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;
import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.data.response.OnBoard;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.data.response.SeriesCategory;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.response.VersionCheck;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.GsonBuilder;

/**
 * Uses Object as Room's entity type so one class can serve every table. The caller must therefore
 * pass entities whose runtime type matches entityIndex, because the cast at the top of each bind
 * case throws ClassCastException for any other type.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Selects both the SQL text and the bind branch. Values 0 to 16 map to named tables, and any
     * other value, including negatives or 17 and above, is treated as versionCheck in both
     * switches.
     */
    public final int entityIndex;
    /**
     * Held as Object and used only by indexes 7, 9, 10 and 15, which cast it to HomeCategoryDao,
     * MovieCategoryDao, MovieDao and SeriesCategoryDao respectively. For the other indexes it is
     * never read, so its type does not matter there.
     */
    public final Object converters;

    /**
     * Passes the database to the Room base class before storing the fields. entityIndex is final,
     * so each instance stays bound to one table for its whole life and a separate adapter is
     * needed per table.
     */
    public MultiEntityInsertionAdapter(Object converters, ViaTVIPTVDatabase database, int entityIndex) {
        super(database);
        this.entityIndex = entityIndex;
        this.converters = converters;
    }

    @Override
    public final String createQuery() {
        switch (entityIndex) {
            case 0:
                // Seventeen columns and seventeen placeholders. Case 0 of bind writes indexes 1 to
                // 17 in exactly this order, with type last at 17.
                return "INSERT OR REPLACE INTO `ads` (`id`,`advertiserName`,`campaignName`,`bannerName`,`startDate`,`endDate`,`description`,`videoUrl`,`wmsBypass`,`videoScreenSaver`,`coverBanner`,`smallCoverBanner`,`bannerScreenSaver`,`squareBanner`,`smallSquareBanner`,`leaderBoardBanner`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `apiToken` (`apiToken`) VALUES (?)";
            case 2:
                // Every column after id is written through Q in bind case 2, not as text.
                return "INSERT OR REPLACE INTO `cache` (`id`,`interfaceDetails`,`guideTour`,`menu`,`advanceMenu`,`app`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `dashboardAdvanceMenu` (`id`,`title`,`image`,`packageName`,`version`,`versionCode`,`apk`,`description`,`priority`,`key`,`localImage`,`currentMenu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `dashboardInterface` (`id`,`logo`,`watermark`,`companyLogo`,`backgroundColor`,`backgroundImage`,`backgroundImages`,`backgroundImageApp`,`associatedWith`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `dashboardMenu` (`id`,`title`,`image`,`packageName`,`version`,`versionCode`,`apk`,`description`,`priority`,`key`,`localImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // This table has no id column. Both of its columns receive JSON text that case 6
                // builds with Gson.
                return "INSERT OR REPLACE INTO `guideData` (`onBoard`,`guideTour`) VALUES (?,?)";
            case 7:
                // categoryName sits at index 1 and the serialized home value at index 2, with no
                // numeric key column.
                return "INSERT OR REPLACE INTO `homeCategory` (`categoryName`,`home`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `liveTVCategory` (`categoryId`,`categoryName`,`liveTV`,`currentCategory`,`currentCategoryMenu`) VALUES (?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `movieCategory` (`categoryId`,`categoryName`,`movie`) VALUES (?,?,?)";
            case 10:
                // Forty columns match forty placeholders. castAndCrew at 21 and genre at 22
                // receive text produced through the MovieDao passed as converters.
                return "INSERT OR REPLACE INTO `movie` (`id`,`name`,`description`,`logo`,`coverImage`,`coverImageLarge`,`coverImageMedium`,`coverImageSmall`,`hdUrl`,`ottUrl`,`trailerUrl`,`status`,`type`,`wmsBypass`,`age`,`rating`,`movieTime`,`releaseYear`,`duration`,`continueWatching`,`castAndCrew`,`genre`,`myListStatus`,`likeStatus`,`price`,`isPurchased`,`isPPV`,`advertiserName`,`campaignName`,`bannerName`,`startDate`,`endDate`,`videoUrl`,`videoScreenSaver`,`coverBanner`,`smallCoverBanner`,`bannerScreenSaver`,`squareBanner`,`smallSquareBanner`,`leaderBoardBanner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `myApps` (`id`,`title`,`image`,`packageName`,`version`,`versionCode`,`apk`,`description`,`localImage`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                // The three boolean columns receive 1 or 0, and screenIdleTime receives the
                // getter's value directly.
                return "INSERT OR REPLACE INTO `preferences` (`isFirstTime`,`isFirstTimeLogin`,`isAdvanceDashboard`,`screenIdleTime`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `profile` (`id`,`profileName`,`picture`,`profileLarge`,`profileMedium`,`profileSmall`,`active`) VALUES (?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `profileToken` (`profileToken`) VALUES (?)";
            case 15:
                return "INSERT OR REPLACE INTO `seriesCategory` (`categoryId`,`categoryName`,`series`,`totalCount`,`page`,`totalPages`) VALUES (?,?,?,?,?,?)";
            case 16:
                // The table name is plural while the bound type is User. Case 16 writes all 13
                // columns, with packageDetails at index 11 as JSON text.
                return "INSERT OR REPLACE INTO `users` (`userName`,`userId`,`serviceId`,`serviceName`,`user`,`name`,`ispGroupId`,`ispGroupName`,`customerType`,`support`,`packageDetails`,`notificationWebSocketUrl`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for every index outside 0 to 16. Bind's default likewise casts to
                // VersionCheck, so an unexpected index combined with any other entity fails at
                // that cast.
                return "INSERT OR REPLACE INTO `versionCheck` (`updateRequired`,`forceUpdate`,`serverStatus`,`apk`,`description`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object value) {
        // All writes below go through this wrapper around supportStatement, never through
        // supportStatement directly.
        final p1.g_2 statement = new p1.g_2(supportStatement);
        // Must use the same index-to-table mapping as createQuery, because the placeholder
        // positions only make sense against that query's column list.
        switch (entityIndex) {
        case 0:
        {
            // Throws ClassCastException at this point if the adapter for index 0 receives anything
            // other than Ads.
            Ads instance = (Ads) value;
            // The id is written without a null check, unlike every text column that follows it.
            statement.Q(1, instance.getId());
            if (instance.getAdvertiserName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getAdvertiserName());
            }
            if (instance.getCampaignName() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getCampaignName());
            }
            if (instance.getBannerName() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getBannerName());
            }
            if (instance.getStartDate() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getStartDate());
            }
            if (instance.getEndDate() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getEndDate());
            }
            if (instance.getDescription() == null) {
                statement.z(7);
            } else {
                statement.l(7, instance.getDescription());
            }
            if (instance.getVideoUrl() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getVideoUrl());
            }
            if (instance.getWmsBypass() == null) {
                statement.z(9);
            } else {
                // wmsBypass is written as text, as it is in the movie case at index 14.
                statement.l(9, instance.getWmsBypass());
            }
            if (instance.getVideoScreenSaver() == null) {
                statement.z(10);
            } else {
                statement.l(10, instance.getVideoScreenSaver());
            }
            if (instance.getCoverBanner() == null) {
                statement.z(11);
            } else {
                statement.l(11, instance.getCoverBanner());
            }
            if (instance.getSmallCoverBanner() == null) {
                statement.z(12);
            } else {
                statement.l(12, instance.getSmallCoverBanner());
            }
            if (instance.getBannerScreenSaver() == null) {
                statement.z(13);
            } else {
                statement.l(13, instance.getBannerScreenSaver());
            }
            if (instance.getSquareBanner() == null) {
                statement.z(14);
            } else {
                statement.l(14, instance.getSquareBanner());
            }
            if (instance.getSmallSquareBanner() == null) {
                statement.z(15);
            } else {
                statement.l(15, instance.getSmallSquareBanner());
            }
            if (instance.getLeaderBoardBanner() == null) {
                statement.z(16);
            } else {
                statement.l(16, instance.getLeaderBoardBanner());
            }
            if (instance.getType() == null) {
                statement.z(17);
            } else {
                statement.l(17, instance.getType());
            }
            // Each case must end with break. Without it, control would fall into the next case,
            // recast the same value to another type and throw.
            break;
        }
        case 1:
        {
            // A single column with no id, matching the one-placeholder apiToken query.
            ApiToken instance = (ApiToken) value;
            if (instance.getApiToken() == null) {
                statement.z(1);
            } else {
                statement.l(1, instance.getApiToken());
            }
            break;
        }
        case 2:
        {
            Cache instance = (Cache) value;
            // After the id, each non-null column from 2 to 6 goes through Q, so these values are
            // stored as numbers, not text.
            statement.Q(1, instance.getId());
            if (instance.getInterfaceDetails() == null) {
                statement.z(2);
            } else {
                statement.Q(2, instance.getInterfaceDetails());
            }
            if (instance.getGuideTour() == null) {
                statement.z(3);
            } else {
                statement.Q(3, instance.getGuideTour());
            }
            if (instance.getMenu() == null) {
                statement.z(4);
            } else {
                statement.Q(4, instance.getMenu());
            }
            if (instance.getAdvanceMenu() == null) {
                statement.z(5);
            } else {
                statement.Q(5, instance.getAdvanceMenu());
            }
            if (instance.getApp() == null) {
                statement.z(6);
            } else {
                statement.Q(6, instance.getApp());
            }
            break;
        }
        case 3:
        {
            // Columns 1 to 11 follow the same order as the dashboardMenu case. Only currentMenu at
            // 12 is extra.
            DashboardAdvanceMenu instance = (DashboardAdvanceMenu) value;
            statement.Q(1, instance.getId());
            if (instance.getTitle() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getTitle());
            }
            if (instance.getImage() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getImage());
            }
            if (instance.getPackageName() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getPackageName());
            }
            if (instance.getVersion() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getVersion());
            }
            if (instance.getVersionCode() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getVersionCode());
            }
            if (instance.getApk() == null) {
                statement.z(7);
            } else {
                statement.l(7, instance.getApk());
            }
            if (instance.getDescription() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getDescription());
            }
            if (instance.getPriority() == null) {
                statement.z(9);
            } else {
                // intValue is called only after the null check, because unboxing a null Integer
                // would throw NullPointerException.
                statement.Q(9, instance.getPriority().intValue());
            }
            if (instance.getKey() == null) {
                statement.z(10);
            } else {
                statement.l(10, instance.getKey());
            }
            // localImage is written with no null check, as it is in the dashboardMenu and myApps
            // cases.
            statement.Q(11, instance.getLocalImage());
            // Maps a nullable Boolean three ways. null sends index 12 to z, true binds 1 and false
            // binds 0. For example, getCurrentMenu returning false gives _tmp_14 = 0, so Q
            // receives 12 and 0.
            final Integer _tmp_14 = instance.getCurrentMenu() == null ? null : (instance.getCurrentMenu() ? 1 : 0);
            if (_tmp_14 == null) {
                statement.z(12);
            } else {
                statement.Q(12, _tmp_14.intValue());
            }
            break;
        }
        case 4:
        {
            // The background image list is the only column here that is not taken straight from a
            // getter. It goes in as JSON text at index 7.
            DashboardInterface instance = (DashboardInterface) value;
            statement.Q(1, instance.getId());
            if (instance.getLogo() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getLogo());
            }
            if (instance.getWatermark() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getWatermark());
            }
            if (instance.getCompanyLogo() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getCompanyLogo());
            }
            if (instance.getBackgroundColor() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getBackgroundColor());
            }
            if (instance.getBackgroundImage() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getBackgroundImage());
            }
            // serialized into a single string column
            final List<BackgroundImages> backgroundImages = instance.getBackgroundImages();
            // A new builder is created on every bind. serializeNulls makes fields that are null
            // inside each BackgroundImages element appear as explicit null entries in the JSON
            // instead of being left out. Whatever reads column 7 back must parse this text into a
            // List<BackgroundImages>.
            final GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            final String _tmp_15 = builder.create().toJson(backgroundImages);
            if (_tmp_15 == null) {
                statement.z(7);
            } else {
                statement.l(7, _tmp_15);
            }
            if (instance.getBackgroundImageApp() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getBackgroundImageApp());
            }
            if (instance.getAssociatedWith() == null) {
                statement.z(9);
            } else {
                statement.l(9, instance.getAssociatedWith());
            }
            break;
        }
        case 5:
        {
            // Same first eleven columns as dashboardAdvanceMenu, but without currentMenu, so the
            // statement stops at index 11.
            DashboardMenu instance = (DashboardMenu) value;
            statement.Q(1, instance.getId());
            if (instance.getTitle() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getTitle());
            }
            if (instance.getImage() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getImage());
            }
            if (instance.getPackageName() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getPackageName());
            }
            if (instance.getVersion() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getVersion());
            }
            if (instance.getVersionCode() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getVersionCode());
            }
            if (instance.getApk() == null) {
                statement.z(7);
            } else {
                statement.l(7, instance.getApk());
            }
            if (instance.getDescription() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getDescription());
            }
            if (instance.getPriority() == null) {
                statement.z(9);
            } else {
                statement.Q(9, instance.getPriority().intValue());
            }
            if (instance.getKey() == null) {
                statement.z(10);
            } else {
                statement.l(10, instance.getKey());
            }
            // As in the advance-menu case, localImage goes to Q without a null check.
            statement.Q(11, instance.getLocalImage());
            break;
        }
        case 6:
        {
            // The entity has no scalar fields. Both columns are JSON text built below.
            GuideData instance = (GuideData) value;
            // both fields serialized into string columns
            final OnBoard onBoard = instance.getOnBoard();
            // Each field gets its own builder with serializeNulls. The single OnBoard object
            // becomes index 1, and the GuideTour list becomes index 2.
            final GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            final String _tmp = builder.create().toJson(onBoard);
            if (_tmp == null) {
                statement.z(1);
            } else {
                statement.l(1, _tmp);
            }
            final List<GuideTour> guideTour = instance.getGuideTour();
            final GsonBuilder builder_1 = new GsonBuilder();
            builder_1.serializeNulls();
            final String _tmp_1 = builder_1.create().toJson(guideTour);
            if (_tmp_1 == null) {
                statement.z(2);
            } else {
                statement.l(2, _tmp_1);
            }
            break;
        }
        case 7:
        {
            HomeCategory instance = (HomeCategory) value;
            if (instance.getCategoryName() == null) {
                statement.z(1);
            } else {
                statement.l(1, instance.getCategoryName());
            }
            // The text comes from valueCache on converters cast to HomeCategoryDao. An adapter
            // built for index 7 with any other converters type throws ClassCastException on its
            // first insert.
            final String _tmp = ((HomeCategoryDao) converters).valueCache.toJson(instance.getHome());
            if (_tmp == null) {
                statement.z(2);
            } else {
                statement.l(2, _tmp);
            }
            break;
        }
        case 8:
        {
            LiveTVCategory instance = (LiveTVCategory) value;
            // categoryId is written without a null check, while the name beside it may be null.
            statement.Q(1, instance.getCategoryId());
            if (instance.getCategoryName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getCategoryName());
            }
            // serialized into a single string column
            final List<LiveTV> liveTV = instance.getLiveTV();
            final GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            // serializeNulls keeps null fields of each LiveTV element in the stored text.
            final String _tmp_10 = builder.create().toJson(liveTV);
            if (_tmp_10 == null) {
                statement.z(3);
            } else {
                statement.l(3, _tmp_10);
            }
            final int _tmp_11;
            // currentCategory always becomes 1 or 0 and never reaches z, unlike
            // currentCategoryMenu on the next lines.
            _tmp_11 = instance.getCurrentCategory() ? 1 : 0;
            statement.Q(4, _tmp_11);
            // Three-way mapping for index 5: null goes to z, true to 1 and false to 0.
            final Integer _tmp_12 = instance.getCurrentCategoryMenu() == null ? null : (instance.getCurrentCategoryMenu() ? 1 : 0);
            if (_tmp_12 == null) {
                statement.z(5);
            } else {
                statement.Q(5, _tmp_12.intValue());
            }
            break;
        }
        case 9:
        {
            MovieCategory instance = (MovieCategory) value;
            statement.Q(1, instance.getCategoryId());
            if (instance.getCategoryName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getCategoryName());
            }
            // The movie list is serialized through valueCache of converters cast to
            // MovieCategoryDao, which an adapter for index 9 must be given.
            final String _tmp_16 = ((MovieCategoryDao) converters).valueCache.toJson(instance.getMovie());
            if (_tmp_16 == null) {
                statement.z(3);
            } else {
                statement.l(3, _tmp_16);
            }
            break;
        }
        case 10:
        {
            Movie instance = (Movie) value;
            // Movie binds the most columns, 40. Indexes here must track the movie column list
            // exactly, since a shift of one would move every later value into the wrong column.
            statement.Q(1, instance.getId());
            if (instance.getName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getName());
            }
            if (instance.getDescription() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getDescription());
            }
            if (instance.getLogo() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getLogo());
            }
            if (instance.getCoverImage() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getCoverImage());
            }
            if (instance.getCoverImageLarge() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getCoverImageLarge());
            }
            if (instance.getCoverImageMedium() == null) {
                statement.z(7);
            } else {
                statement.l(7, instance.getCoverImageMedium());
            }
            if (instance.getCoverImageSmall() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getCoverImageSmall());
            }
            if (instance.getHdUrl() == null) {
                statement.z(9);
            } else {
                statement.l(9, instance.getHdUrl());
            }
            if (instance.getOttUrl() == null) {
                statement.z(10);
            } else {
                statement.l(10, instance.getOttUrl());
            }
            if (instance.getTrailerUrl() == null) {
                statement.z(11);
            } else {
                statement.l(11, instance.getTrailerUrl());
            }
            if (instance.getStatus() == null) {
                statement.z(12);
            } else {
                statement.l(12, instance.getStatus());
            }
            if (instance.getType() == null) {
                statement.z(13);
            } else {
                statement.l(13, instance.getType());
            }
            if (instance.getWmsBypass() == null) {
                statement.z(14);
            } else {
                statement.l(14, instance.getWmsBypass());
            }
            if (instance.getAge() == null) {
                statement.z(15);
            } else {
                // age is unboxed with intValue only after the null check, as priority and price
                // are.
                statement.Q(15, instance.getAge().intValue());
            }
            if (instance.getRating() == null) {
                statement.z(16);
            } else {
                statement.l(16, instance.getRating());
            }
            if (instance.getMovieTime() == null) {
                statement.z(17);
            } else {
                statement.l(17, instance.getMovieTime());
            }
            if (instance.getReleaseYear() == null) {
                statement.z(18);
            } else {
                statement.l(18, instance.getReleaseYear());
            }
            if (instance.getDuration() == null) {
                statement.z(19);
            } else {
                // duration and continueWatching are passed to Q after their null checks without an
                // intValue call, unlike age and price.
                statement.Q(19, instance.getDuration());
            }
            if (instance.getContinueWatching() == null) {
                statement.z(20);
            } else {
                statement.Q(20, instance.getContinueWatching());
            }
            // castAndCrew and genre use two different fields of the MovieDao passed as converters,
            // firstCache for index 21 and secondCache for index 22.
            final String _tmp_5 = ((MovieDao) converters).firstCache.toJson(instance.getCastAndCrew());
            if (_tmp_5 == null) {
                statement.z(21);
            } else {
                statement.l(21, _tmp_5);
            }
            final String _tmp_6 = ((MovieDao) converters).secondCache.toJson(instance.getGenre());
            if (_tmp_6 == null) {
                statement.z(22);
            } else {
                statement.l(22, _tmp_6);
            }
            if (instance.getMyListStatus() == null) {
                statement.z(23);
            } else {
                statement.l(23, instance.getMyListStatus());
            }
            if (instance.getLikeStatus() == null) {
                statement.z(24);
            } else {
                statement.l(24, instance.getLikeStatus());
            }
            if (instance.getPrice() == null) {
                statement.z(25);
            } else {
                // price is unboxed after its null check. A non-null value goes to Q as an int.
                statement.Q(25, instance.getPrice().intValue());
            }
            // isPurchased maps as null to z, true to 1 and false to 0. For example, true gives
            // _tmp_8 = 1 and Q receives 26 and 1.
            final Integer _tmp_8 = instance.isPurchased() == null ? null : (instance.isPurchased() ? 1 : 0);
            if (_tmp_8 == null) {
                statement.z(26);
            } else {
                statement.Q(26, _tmp_8.intValue());
            }
            // isPPV follows the same three-way mapping at index 27.
            final Integer _tmp_9 = instance.isPPV() == null ? null : (instance.isPPV() ? 1 : 0);
            if (_tmp_9 == null) {
                statement.z(27);
            } else {
                statement.Q(27, _tmp_9.intValue());
            }
            // Indexes 28 to 40 repeat the ad fields that case 0 also writes, from advertiserName
            // to leaderBoardBanner. description, wmsBypass and type are left out because this
            // table already holds them at 3, 14 and 13.
            if (instance.getAdvertiserName() == null) {
                statement.z(28);
            } else {
                statement.l(28, instance.getAdvertiserName());
            }
            if (instance.getCampaignName() == null) {
                statement.z(29);
            } else {
                statement.l(29, instance.getCampaignName());
            }
            if (instance.getBannerName() == null) {
                statement.z(30);
            } else {
                statement.l(30, instance.getBannerName());
            }
            if (instance.getStartDate() == null) {
                statement.z(31);
            } else {
                statement.l(31, instance.getStartDate());
            }
            if (instance.getEndDate() == null) {
                statement.z(32);
            } else {
                statement.l(32, instance.getEndDate());
            }
            if (instance.getVideoUrl() == null) {
                statement.z(33);
            } else {
                statement.l(33, instance.getVideoUrl());
            }
            if (instance.getVideoScreenSaver() == null) {
                statement.z(34);
            } else {
                statement.l(34, instance.getVideoScreenSaver());
            }
            if (instance.getCoverBanner() == null) {
                statement.z(35);
            } else {
                statement.l(35, instance.getCoverBanner());
            }
            if (instance.getSmallCoverBanner() == null) {
                statement.z(36);
            } else {
                statement.l(36, instance.getSmallCoverBanner());
            }
            if (instance.getBannerScreenSaver() == null) {
                statement.z(37);
            } else {
                statement.l(37, instance.getBannerScreenSaver());
            }
            if (instance.getSquareBanner() == null) {
                statement.z(38);
            } else {
                statement.l(38, instance.getSquareBanner());
            }
            if (instance.getSmallSquareBanner() == null) {
                statement.z(39);
            } else {
                statement.l(39, instance.getSmallSquareBanner());
            }
            if (instance.getLeaderBoardBanner() == null) {
                statement.z(40);
            } else {
                statement.l(40, instance.getLeaderBoardBanner());
            }
            break;
        }
        case 11:
        {
            // Same first eight columns as dashboardMenu, but with no priority or key, so
            // localImage moves to index 9.
            MyApps instance = (MyApps) value;
            statement.Q(1, instance.getId());
            if (instance.getTitle() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getTitle());
            }
            if (instance.getImage() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getImage());
            }
            if (instance.getPackageName() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getPackageName());
            }
            if (instance.getVersion() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getVersion());
            }
            if (instance.getVersionCode() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getVersionCode());
            }
            if (instance.getApk() == null) {
                statement.z(7);
            } else {
                statement.l(7, instance.getApk());
            }
            if (instance.getDescription() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getDescription());
            }
            // localImage goes to Q with no null check.
            statement.Q(9, instance.getLocalImage());
            break;
        }
        case 12:
        {
            // Every column here is always written, since none of these getters is null-checked.
            Preferences instance = (Preferences) value;
            final int _tmp;
            // The flags become 1 or 0. For example, isFirstTime true, isFirstTimeLogin false and
            // isAdvanceDashboard true give 1, 0 and 1 at indexes 1 to 3.
            _tmp = instance.isFirstTime() ? 1 : 0;
            statement.Q(1, _tmp);
            final int _tmp_1;
            _tmp_1 = instance.isFirstTimeLogin() ? 1 : 0;
            statement.Q(2, _tmp_1);
            final int _tmp_2;
            _tmp_2 = instance.isAdvanceDashboard() ? 1 : 0;
            statement.Q(3, _tmp_2);
            // screenIdleTime goes to Q as the getter returns it, with no unit conversion.
            statement.Q(4, instance.getScreenIdleTime());
            break;
        }
        case 13:
        {
            // Image fields 3 to 6 may each be null independently, while active is always written.
            Profile instance = (Profile) value;
            statement.Q(1, instance.getId());
            if (instance.getProfileName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getProfileName());
            }
            if (instance.getPicture() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getPicture());
            }
            if (instance.getProfileLarge() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getProfileLarge());
            }
            if (instance.getProfileMedium() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getProfileMedium());
            }
            if (instance.getProfileSmall() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getProfileSmall());
            }
            final int _tmp_2;
            // active is written as 1 or 0 with no null path, so this column always receives a
            // value.
            _tmp_2 = instance.getActive() ? 1 : 0;
            statement.Q(7, _tmp_2);
            break;
        }
        case 14:
        {
            // One column with no id, matching the profileToken query.
            ProfileToken instance = (ProfileToken) value;
            if (instance.getProfileToken() == null) {
                statement.z(1);
            } else {
                statement.l(1, instance.getProfileToken());
            }
            break;
        }
        case 15:
        {
            SeriesCategory instance = (SeriesCategory) value;
            // Only the series list needs conversion. The id and the three paging numbers go to Q
            // directly.
            statement.Q(1, instance.getCategoryId());
            if (instance.getCategoryName() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getCategoryName());
            }
            // Serialized through the helper field of converters cast to SeriesCategoryDao, so an
            // adapter for index 15 must be given that type.
            final String _tmp = ((SeriesCategoryDao) converters).helper.toJson(instance.getSeries());
            if (_tmp == null) {
                statement.z(3);
            } else {
                statement.l(3, _tmp);
            }
            // totalCount, page and totalPages are written with no null checks, at indexes 4, 5 and
            // 6 in that order.
            statement.Q(4, instance.getTotalCount());
            statement.Q(5, instance.getPage());
            statement.Q(6, instance.getTotalPages());
            break;
        }
        case 16:
        {
            // There is no id column. userName fills index 1 and token fills the last index, 13.
            User instance = (User) value;
            if (instance.getUserName() == null) {
                statement.z(1);
            } else {
                statement.l(1, instance.getUserName());
            }
            if (instance.getUserId() == null) {
                statement.z(2);
            } else {
                statement.l(2, instance.getUserId());
            }
            if (instance.getServiceId() == null) {
                statement.z(3);
            } else {
                statement.l(3, instance.getServiceId());
            }
            if (instance.getServiceName() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getServiceName());
            }
            if (instance.getUser() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getUser());
            }
            if (instance.getName() == null) {
                statement.z(6);
            } else {
                statement.l(6, instance.getName());
            }
            if (instance.getIspGroupId() == null) {
                statement.z(7);
            } else {
                // ispGroupId is the only numeric column in this case. It is unboxed only after the
                // null check.
                statement.Q(7, instance.getIspGroupId().intValue());
            }
            if (instance.getIspGroupName() == null) {
                statement.z(8);
            } else {
                statement.l(8, instance.getIspGroupName());
            }
            if (instance.getCustomerType() == null) {
                statement.z(9);
            } else {
                statement.l(9, instance.getCustomerType());
            }
            if (instance.getSupport() == null) {
                statement.z(10);
            } else {
                statement.l(10, instance.getSupport());
            }
            // serialized into a single string column
            final PackageDetails packageDetails = instance.getPackageDetails();
            // packageDetails is a single object, not a list. It is serialized with serializeNulls,
            // so its null fields are kept in the JSON at index 11.
            final GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            final String _tmp_1 = builder.create().toJson(packageDetails);
            if (_tmp_1 == null) {
                statement.z(11);
            } else {
                statement.l(11, _tmp_1);
            }
            if (instance.getNotificationWebSocketUrl() == null) {
                statement.z(12);
            } else {
                statement.l(12, instance.getNotificationWebSocketUrl());
            }
            if (instance.getToken() == null) {
                statement.z(13);
            } else {
                statement.l(13, instance.getToken());
            }
            break;
        }
        default:
        {
            // Any entityIndex outside 0 to 16 lands here, so such an adapter must only ever
            // receive VersionCheck values.
            VersionCheck instance = (VersionCheck) value;
            final int _tmp;
            // Each flag becomes 1 or 0. For example, updateRequired true, forceUpdate false and
            // serverStatus true give 1, 0 and 1 at indexes 1 to 3.
            _tmp = instance.getUpdateRequired() ? 1 : 0;
            statement.Q(1, _tmp);
            final int _tmp_1;
            _tmp_1 = instance.getForceUpdate() ? 1 : 0;
            statement.Q(2, _tmp_1);
            final int _tmp_2;
            _tmp_2 = instance.getServerStatus() ? 1 : 0;
            statement.Q(3, _tmp_2);
            // apk and description are the only nullable columns in this table, and each sends its
            // index to z when null.
            if (instance.getApk() == null) {
                statement.z(4);
            } else {
                statement.l(4, instance.getApk());
            }
            if (instance.getDescription() == null) {
                statement.z(5);
            } else {
                statement.l(5, instance.getDescription());
            }
            break;
        }
        }
    }
}
