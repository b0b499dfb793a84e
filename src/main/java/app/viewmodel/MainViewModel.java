package app.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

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
import util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import util.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel responsible for loading and observing various local data from Room database.
 * Handles interaction with the local data persistence layer.
 */
public final class MainViewModel extends ViewModel {

    /**
     * Field names do not always match their DAO types (subscriptionDao is a DeviceDao, epgDao a
     * MovieDao, and so on). Use the declared type when tracing a query.
     */
    public final PreferencesDao preferencesDao;

    public final ApiTokenDao apiTokenDataSource;

    public final ProfileTokenDao profileTokenDao;

    public final UserDao userDao;

    public final ProfileDao profileDao;

    public final CacheDao cacheDao;

    public final DeviceDao subscriptionDao;

    public final GuideDataDao channelDao;

    public final DashboardInterfaceDao categoryQueryDao;

    public final DashboardMenuDao liveTvDao;

    public final DashboardAdvanceMenuDao continueWatchingDao;

    public final HomeCategoryDao movieDao;

    public final LiveTVCategoryDao liveTvCategoryDao;

    public final MovieCategoryDao seriesDao;

    public final MovieDao epgDao;

    public final SeriesCategoryDao seriesCategoryDao;

    public final MyAppsDao genreDao;

    public final AdsDao adDao;

    public final MutableLiveData subscriptionLiveData = new MutableLiveData();

    public final MutableLiveData preferencesLiveData = new MutableLiveData();

    public final MutableLiveData categoriesLiveData = new MutableLiveData();

    public final MutableLiveData moviesLiveData = new MutableLiveData();

    public final MutableLiveData advanceDashboardLiveData = new MutableLiveData();

    public final MutableLiveData hasCacheLiveData = new MutableLiveData();

    public final MutableLiveData cacheLiveData = new MutableLiveData();

    public final MutableLiveData remindersLiveData = new MutableLiveData();

    public final MutableLiveData cacheUpdateLiveData = new MutableLiveData();

    public final MutableLiveData apiTokenValidLiveData = new MutableLiveData();

    public final MutableLiveData apiTokenLiveData = new MutableLiveData();

    public final MutableLiveData userLiveData = new MutableLiveData();

    public final MutableLiveData profileTokenLiveData = new MutableLiveData();

    public final MutableLiveData profileActiveLiveData = new MutableLiveData();

    public final MutableLiveData profileLiveData = new MutableLiveData();

    public final MutableLiveData profileSwitchedLiveData = new MutableLiveData();

    public final MutableLiveData profileCountLiveData = new MutableLiveData();

    public final MutableLiveData profileMaxCountLiveData = new MutableLiveData();

    public final MutableLiveData brandingLiveData = new MutableLiveData();

    public final MutableLiveData languageLiveData = new MutableLiveData();

    public final MutableLiveData loginOperatorsLiveData = new MutableLiveData();

    public final MutableLiveData categoryLiveData = new MutableLiveData();

    public final MutableLiveData liveTvCategoryLiveData = new MutableLiveData();
    /** The same, as the live TV player publishes the stored categories. */
    public final MutableLiveData categoryListLiveData = liveTvCategoryLiveData;

    public final MutableLiveData movieCategoryLiveData = new MutableLiveData();

    public final MutableLiveData movieSeriesLiveData = new MutableLiveData();

    public final MutableLiveData movieListLiveData = new MutableLiveData();

    public final MutableLiveData sessionLiveData = new MutableLiveData();

    public final MutableLiveData myAppsLiveData = new MutableLiveData();

    public final MutableLiveData myAppsCategroyLiveData = new MutableLiveData();

    public final MutableLiveData movieMediasLiveData = new MutableLiveData();

    public final MutableLiveData movieSubtitlesLiveData = new MutableLiveData();

    public final MutableLiveData adsLiveData = new MutableLiveData();

    /** The my apps DAO under the names the my apps screen uses. */
    public final MyAppsDao myAppsDao;

    public final MyAppsDao myAppsRepository;

    /** Whether the my apps table holds rows. */
    public final MutableLiveData hasMyAppsLiveData = new MutableLiveData();

    /** The stored my apps rows: the same live data as myAppsLiveData. */
    public final MutableLiveData myAppsList = myAppsLiveData;

    /** The stored guide data (onboarding and guide tour) under the onboarding screen's names. */
    public final GuideDataDao onBoardingRepository;

    public final MutableLiveData onBoardingLiveData = new MutableLiveData();

    /** Posted true once a fresh cache row has been stored. */
    public final MutableLiveData cacheCreated = new MutableLiveData();

    /** The first user and the dashboard interface under the names the ad players use. */
    public final MutableLiveData user = userLiveData;

    public final MutableLiveData category = categoryLiveData;

    /**
     * All eighteen DAOs come from the caller and are stored as given. Every load method below
     * reads them synchronously and sets its value at once; the database allows main-thread queries,
     * and the screens call them on the main thread and read the result right after.
     */
    public MainViewModel(
            PreferencesDao preferencesDao,
            ApiTokenDao apiTokenDataSource,
            ProfileTokenDao profileTokenDao,
            UserDao userDao,
            ProfileDao profileDao,
            CacheDao cacheDao,
            DeviceDao subscriptionDao,
            GuideDataDao channelDao,
            DashboardInterfaceDao categoryQueryDao,
            DashboardMenuDao liveTvDao,
            DashboardAdvanceMenuDao continueWatchingDao,
            HomeCategoryDao movieDao,
            LiveTVCategoryDao liveTvCategoryDao,
            MovieCategoryDao seriesDao,
            MovieDao epgDao,
            SeriesCategoryDao seriesCategoryDao,
            MyAppsDao genreDao,
            AdsDao adDao
    ) {
        this.preferencesDao = preferencesDao;
        this.apiTokenDataSource = apiTokenDataSource;
        this.profileTokenDao = profileTokenDao;
        this.userDao = userDao;
        this.profileDao = profileDao;
        this.cacheDao = cacheDao;
        this.subscriptionDao = subscriptionDao;
        this.channelDao = channelDao;
        this.categoryQueryDao = categoryQueryDao;
        this.liveTvDao = liveTvDao;
        this.continueWatchingDao = continueWatchingDao;
        this.movieDao = movieDao;
        this.liveTvCategoryDao = liveTvCategoryDao;
        this.seriesDao = seriesDao;
        this.epgDao = epgDao;
        this.seriesCategoryDao = seriesCategoryDao;
        this.genreDao = genreDao;
        this.adDao = adDao;
        this.myAppsDao = genreDao;
        this.myAppsRepository = genreDao;
        this.onBoardingRepository = channelDao;
        // Further instances that are created but never stored.
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * The whole list is inserted in one transaction. If any row fails, the transaction ends
     * without being marked successful and none of the rows stay.
     */
    public final void saveLiveTvCategories(List liveTVCategories) {
        final ViaTVIPTVDatabase database = liveTvCategoryDao.__db;
        // Runs before beginTransaction so a caller already inside a suspending transaction is
        // rejected before any write starts.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            liveTvCategoryDao.__insertionAdapterOfLiveTVCategory.insert(liveTVCategories);
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction is always ended.
            database.endTransaction();
        }
    }

    /**
     * Maps every row of the ads table to an Ads object and hands the finished list to adsLiveData.
     * An empty table yields an empty list, not null.
     */
    public final void loadAds() {
        final AdsDao dao = adDao;
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ads", 0);
        final ViaTVIPTVDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = Checks.query(database, query);
        final ArrayList<Ads> ads;
        try {
            // Column indexes are looked up once, outside the row loop. A missing column throws
            // here, before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int advertiserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "advertiserName");
            final int campaignNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "campaignName");
            final int bannerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerName");
            final int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            final int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoUrl");
            final int wmsBypassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wmsBypass");
            final int videoScreenSaverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoScreenSaver");
            final int coverBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverBanner");
            final int smallCoverBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallCoverBanner");
            final int bannerScreenSaverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerScreenSaver");
            final int squareBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "squareBanner");
            final int smallSquareBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallSquareBanner");
            final int leaderBoardBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leaderBoardBanner");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Capacity is set from the row count, so the list never has to grow.
            ads = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id is read as a non-null int. Every other column maps SQL NULL to a Java
                // null rather than to an empty string.
                ads.add(new Ads(
                        cursor.getInt(idIndex),
                        cursor.isNull(advertiserNameIndex) ? null : cursor.getString(advertiserNameIndex),
                        cursor.isNull(campaignNameIndex) ? null : cursor.getString(campaignNameIndex),
                        cursor.isNull(bannerNameIndex) ? null : cursor.getString(bannerNameIndex),
                        cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex),
                        cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex),
                        cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex),
                        cursor.isNull(videoUrlIndex) ? null : cursor.getString(videoUrlIndex),
                        cursor.isNull(wmsBypassIndex) ? null : cursor.getString(wmsBypassIndex),
                        cursor.isNull(videoScreenSaverIndex) ? null : cursor.getString(videoScreenSaverIndex),
                        cursor.isNull(coverBannerIndex) ? null : cursor.getString(coverBannerIndex),
                        cursor.isNull(smallCoverBannerIndex) ? null : cursor.getString(smallCoverBannerIndex),
                        cursor.isNull(bannerScreenSaverIndex) ? null : cursor.getString(bannerScreenSaverIndex),
                        cursor.isNull(squareBannerIndex) ? null : cursor.getString(squareBannerIndex),
                        cursor.isNull(smallSquareBannerIndex) ? null : cursor.getString(smallSquareBannerIndex),
                        cursor.isNull(leaderBoardBannerIndex) ? null : cursor.getString(leaderBoardBannerIndex),
                        cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex)));
            }
        } finally {
            // The cursor is closed and the query released even if mapping throws. In that case
            // adsLiveData is not updated.
            cursor.close();
            query.release();
        }
        adsLiveData.setValue(ads);
    }

    /**
     * Precondition: at least one dashboard interface row must exist. An empty result throws
     * IndexOutOfBoundsException from get(0).
     */
    public final void loadFirstCategory() {
        final List categories = categoryQueryDao.getDashboardInterfaces();
        categoryLiveData.setValue(categories.get(0));
    }

    /**
     * Precondition: at least one cache row must exist. Call checkCacheExists first when that is
     * uncertain.
     */
    public final void loadCache() {
        final List<Cache> caches = cacheDao.getCaches();
        cacheLiveData.setValue(caches.get(0));
    }

    /**
     * Reports only whether any cache row exists. It is the guard for loadCache.
     */
    public final void checkCacheExists() {
        final List<Cache> caches = cacheDao.getCaches();
        hasCacheLiveData.setValue(!caches.isEmpty());
    }

    /**
     * A token counts as valid only if a row exists and its token string is non-empty. An empty
     * table gives false rather than throwing.
     */
    public final void checkApiTokenValid() {
        // The cast requires the injected ApiTokenDao to be an ApiTokenDaoImpl. Any other
        // implementation throws ClassCastException.
        final List<ApiToken> apiTokens = ((ApiTokenDaoImpl) apiTokenDataSource).getApiTokens();
        apiTokenValidLiveData.setValue(!apiTokens.isEmpty() &&
                apiTokens.get(0).getApiToken().length() > 0);
    }

    /**
     * Precondition: an api token row must exist. Unlike checkApiTokenValid, this method does not
     * guard against an empty table.
     */
    public final void loadApiToken() {
        final List<ApiToken> apiTokens = ((ApiTokenDaoImpl) apiTokenDataSource).getApiTokens();
        apiTokenLiveData.setValue(apiTokens.get(0).getApiToken());
    }

    /**
     * Precondition: at least one profile token row must exist, or get(0) throws.
     */
    public final void loadProfileToken() {
        final List<ProfileToken> profileTokens = profileTokenDao.getProfileTokens();
        profileTokenLiveData.setValue(profileTokens.get(0).getProfileToken());
    }

    /**
     * With no active profiles this reports false instead of throwing.
     */
    public final void loadProfileActive() {
        final List<Profile> profiles = profileDao.getActiveProfiles();
        profileActiveLiveData.setValue(profiles.isEmpty() ? false : profiles.get(0).getActive());
    }

    /**
     * Requires a user row whose package details are non-null. The null check fails fast before the
     * max count is read.
     */
    public final void loadProfileMaxCount() {
        final List<User> users = userDao.getUsers();
        final PackageDetails packageDetails = users.get(0).getPackageDetails();
        Checks.checkNotNull(packageDetails);
        profileMaxCountLiveData.setValue(packageDetails.getProfileMaxCount());
    }

    /**
     * Precondition: a preferences row must exist. savePreferences keeps the table at one row.
     */
    public final void loadPreferences() {
        preferencesLiveData.setValue(preferencesDao.getPreferences().get(0));
    }

    /**
     * When no preferences are stored, the advance dashboard defaults to true.
     */
    public final void loadAdvanceDashboard() {
        final List<Preferences> preferences = preferencesDao.getPreferences();
        advanceDashboardLiveData.setValue(preferences.isEmpty() ? true : preferences.get(0).isAdvanceDashboard());
    }

    /**
     * Precondition: at least one active profile must exist, or get(0) throws.
     */
    public final void loadFirstProfile() {
        final List<Profile> profiles = profileDao.getActiveProfiles();
        profileLiveData.setValue(profiles.get(0));
    }

    /**
     * Same preconditions as loadProfileMaxCount: a user row with non-null package details.
     */
    public final void loadProfileCount() {
        final List<User> users = userDao.getUsers();
        final PackageDetails packageDetails = users.get(0).getPackageDetails();
        Checks.checkNotNull(packageDetails);
        profileCountLiveData.setValue(packageDetails.getProfileCount());
    }

    /**
     * Precondition: at least one user row must exist, or get(0) throws.
     */
    public final void loadFirstUser() {
        final List<User> users = userDao.getUsers();
        userLiveData.setValue(users.get(0));
    }

    /**
     * Clears the table first so that exactly one preferences row remains. This matches the
     * first-row reads in loadPreferences and loadAdvanceDashboard.
     */
    public final void savePreferences(final Preferences preferences) {
        preferencesDao.deleteAll();
        final ViaTVIPTVDatabase database = preferencesDao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            preferencesDao.__insertionAdapterOfPreferences.insert(preferences);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites every profile so that only the ones whose id equals the given profile's id are
     * active. Profiles are matched by id, not by reference.
     */
    public final void switchActiveProfile(final Profile profile) {
        final List<Profile> profiles = profileDao.getAllProfiles();
        // The rows are already in memory, so deleting before reinsertion loses no profile data.
        profileDao.deleteAll();
        for (Profile p : profiles) {
            p.setActive(p.getId() == profile.getId());
            profileDao.insert(p);
        }
        // Sent after all rows are reinserted, so observers that reload see the new active flags.
        profileSwitchedLiveData.setValue(true);
    }

    /**
     * Keeps a single cache row, matching the first-row read in loadCache. The new cache goes to
     * cacheUpdateLiveData only after the transaction completes.
     */
    public final void saveCache(final Cache cache) {
        cacheDao.deleteAll();
        final ViaTVIPTVDatabase database = cacheDao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            cacheDao.__insertionAdapterOfCache.insert(cache);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        cacheUpdateLiveData.setValue(cache);
    }

    /** The my apps screen's profile step: whether the first profile is active. */
    public final void checkProfileActive() {
        loadProfileActive();
    }

    /** The my apps screen's cache step: whether a cache row exists (then loaded or created). */
    public final void fetchMyApps() {
        checkCacheExists();
    }

    /** Stores cache as the one cache row; observers of cacheUpdateLiveData get it. */
    public final void updateCache(final Cache cache) {
        saveCache(cache);
    }

    /** The splash's start steps: whether a preferences row exists, then its two first-run flags. */
    public final MutableLiveData preferencesExistLiveData = new MutableLiveData();

    public final MutableLiveData firstTimeLiveData = new MutableLiveData();

    public final MutableLiveData firstTimeLoginLiveData = new MutableLiveData();

    /** Posted true once the splash has stored its default cache row. */
    public final MutableLiveData cacheSavedLiveData = new MutableLiveData();

    /** Whether the stored dashboard interface (and guide) are as new as the server's cache says. */
    public final MutableLiveData interfaceAvailableLiveData = new MutableLiveData();

    public final MutableLiveData guideAvailableLiveData = new MutableLiveData();

    /** The stored dashboard interface. */
    public final MutableLiveData dashboardInterfaceLiveData = new MutableLiveData();

    /** The stored guide data rows (onboarding and guide tour pages). */
    public final MutableLiveData guideDataLiveData = new MutableLiveData();

    public final void checkPreferencesExist() {
        preferencesExistLiveData.setValue(!preferencesDao.getPreferences().isEmpty());
    }

    /**
     * The stored interface is used when one is stored and its version in the local cache equals
     * the server's; else it is fetched again.
     */
    public final void checkInterfaceDetails(final Cache localCache, final Cache remoteCache) {
        interfaceAvailableLiveData.setValue(!categoryQueryDao.getDashboardInterfaces().isEmpty()
                && Checks.areEqual(localCache.getInterfaceDetails(), remoteCache.getInterfaceDetails()));
    }

    /** As checkInterfaceDetails, for the guide (onboarding and guide tour). */
    public final void checkGuideTour(final Cache localCache, final Cache remoteCache) {
        guideAvailableLiveData.setValue(!channelDao.getGuideData().isEmpty()
                && Checks.areEqual(localCache.getGuideTour(), remoteCache.getGuideTour()));
    }

    public final void loadDashboardInterface() {
        dashboardInterfaceLiveData.setValue(categoryQueryDao.getDashboardInterfaces().get(0));
    }

    public final void loadInterface() {
        loadDashboardInterface();
    }

    public final void loadGuideData() {
        guideDataLiveData.setValue(channelDao.getGuideData());
    }

    /** Ends the guide tour: the stored preferences go to preferencesLiveData, whose observer clears isFirstTime. */
    public final void finishTour() {
        loadPreferences();
    }

    /** The ad players' user load (their support text): the first stored user. */
    public final void refreshData() {
        loadFirstUser();
    }

    /** The ad players' interface load (their watermark): the first dashboard interface. */
    public final void loadData() {
        loadFirstCategory();
    }

    /** The log-in screens' last step: whether a profile is already active (profileActiveLiveData). */
    public final void finishLogin() {
        loadProfileActive();
    }

    public final void completeOtpLogin() {
        loadProfileActive();
    }

    /** The log-in screens' step to the dashboard: the dashboard preference (advanceDashboardLiveData). */
    public final void openDashboard() {
        loadAdvanceDashboard();
    }

    public final void proceed() {
        loadAdvanceDashboard();
    }

    /** The advance dashboard's stored menu: menuDao reads the advance menus, menuDataV gets them. */
    public final AdvanceMenuSource menuDao = new AdvanceMenuSource();

    public final MutableLiveData menuDataV = new MutableLiveData();

    /** Whether advance menus are stored (the advance dashboard then reads them, else fetches). */
    public final MutableLiveData advanceMenuExistsLiveData = new MutableLiveData();

    public final void checkAdvanceMenuExists() {
        advanceMenuExistsLiveData.setValue(!continueWatchingDao.getDashboardAdvanceMenus().isEmpty());
    }

    public final class AdvanceMenuSource {
        public final ArrayList getDashboardMenus() {
            return continueWatchingDao.getDashboardAdvanceMenus();
        }
    }

    /** The legacy dashboard's ads (loadAds posts them here too) and stored menu steps. */
    public final MutableLiveData statusLiveData = adsLiveData;

    public final MutableLiveData hasMenuLiveData = new MutableLiveData();

    public final MutableLiveData refreshLiveData = new MutableLiveData();

    /** Whether legacy menus are stored: hasMenuLiveData gets the answer. */
    public final void loadDashboardMenuFromDatabase() {
        hasMenuLiveData.setValue(!liveTvDao.getDashboardMenus().isEmpty());
    }

    /** The stored legacy menus go to refreshLiveData. */
    public final void loadMenus() {
        refreshLiveData.setValue(liveTvDao.getDashboardMenus());
    }

    /** My account's Switch Home: the stored preferences go to switchHomeLiveData, whose observer flips the dashboard. */
    public final void switchHome() {
        switchHomeLiveData.setValue(preferencesDao.getPreferences().get(0));
    }

    public final MutableLiveData switchHomeLiveData = new MutableLiveData();

    /** Lists my account also observes; nothing posts to them. */
    public final MutableLiveData unusedLiveDataN = new MutableLiveData();

    public final MutableLiveData unusedLiveDataA0 = new MutableLiveData();

    /** My account's profile list: every stored profile goes to unusedLiveDataN. */
    public final void loadProfileList() {
        unusedLiveDataN.setValue(profileDao.getAllProfiles());
    }

    /** The preferences dialog: the user, then the stored preferences (again after a change). */
    public final void fetchAccountUser() {
        loadFirstUser();
    }

    public final void fetchPreferences() {
        loadPreferences();
    }

    public final void refresh() {
        loadPreferences();
    }

    /** The live TV guide's names (its observers 0 to 7, by the values they read). */
    public final MutableLiveData categoriesState = advanceDashboardLiveData;

    public final MutableLiveData favoritesState = apiTokenValidLiveData;

    public final MutableLiveData userState = apiTokenLiveData;

    public final MutableLiveData errorState = profileTokenLiveData;

    public final MutableLiveData packageState = profileActiveLiveData;

    public final MutableLiveData loadingState = userLiveData;

    public final MutableLiveData adsState = profileLiveData;

    public final MutableLiveData eventsState = adsLiveData;

    /**
     * The live TV guide's start and refresh: the tokens, user, profile and ads it keeps, and the
     * session check (apiTokenValidLiveData) on which it loads the channels.
     */
    public final void loadCategories() {
        checkApiTokenValid();
        if (((ApiTokenDaoImpl) apiTokenDataSource).getApiTokens().isEmpty()) {
            return;
        }
        loadApiToken();
        loadProfileToken();
        loadFirstUser();
        loadFirstProfile();
        loadAds();
    }

    /** The profile selection's list: every stored profile goes to profilesLiveData. */
    public final ProfileSource profileRepository = new ProfileSource();

    public final MutableLiveData profilesLiveData = new MutableLiveData();

    public final MutableLiveData profileEditLiveData = profilesLiveData;

    public final class ProfileSource {
        public final ArrayList getProfiles() {
            return profileDao.getAllProfiles();
        }
    }
}
