/*
 * Sixty shared Function2 instances, two for each index from 0 to 29, act as factory functions over
 * a dependency Scope: invoke takes the Scope and InstanceParams and builds one new object chosen
 * by the index. Indexes 0 to 12 build repositories, each from a ViaTVIPTVApi fetched through
 * ScopeHelpers.checkedGet, the value of Checks.androidContext for the scope, and for some of them
 * DAOs resolved from the same scope. Indexes 13 to 28 and the default branch build view models
 * from repositories or DAOs resolved by class. Several of those repositories are the types built
 * by indexes 0 to 12, so those must be resolvable from the scope before the view models can be
 * built. Apart from the index, no instance keeps any state.
 */
package app.di2;

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;

import kotlin.jvm.functions.Function2;

import injection.ScopeHelpers;

import runtime.ClassRefs;
import kotlin.jvm.internal.Lambda;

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

import scope.Scope;
import params.InstanceParams;

import util.Checks;

import app.payment.coroutine.ContinueWatchingRepository;
import payment.coroutine.LikeRepository;
import app.coroutines3.StreamRepository;
import app.ads2.AdsRepository;
import dc.LoginRepository;
import coroutines.ChannelRepository;
import app.mpin.MpinVerifier;
import app.data.IptvApiHolder;
import app.cache.CacheRepository;
import app.sync.VersionCheckRepository;
import app.guide.GuideLoader;
import app.coroutines.LogoutRepository;
import app.profile.ProfileRepository;
import dashboard.data.DashboardRepository;
import app.continuation.MovieRepository;
import app.continuation2.SeriesRepository;
import myapps.MyAppsRepository;
import app.coroutines2.WatchListRepository;
import app.coroutine.LiveTvRepository;
import app.coroutine2.HomeLoader;

import app.viewmodel.AdsViewModel;
import app.viewmodel.ChannelViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.EpgViewModel;
import app.viewmodel.LikeViewModel;
import viewmodel.LiveTVViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.SeriesViewModel;
import app.viewmodel.StreamViewModel;
import app.viewmodel.WatchListViewModel;

/* Dependency definitions for repositories and view models; the index selects which one is built. */
public final class ModuleDefinitions extends Lambda implements Function2 {
    /**
     * Each index from 0 to 29 appears once in this group and once in the group below, giving two
     * distinct objects with identical behaviour. Reference comparison still tells them apart. Only
     * the index decides what is built: cacheDefinition holds 0 and builds a LikeRepository, and
     * playerDefinition holds 1 and builds a StreamRepository.
     */
    public static final ModuleDefinitions pinViewModel = new ModuleDefinitions(15);
    public static final ModuleDefinitions searchViewModel = new ModuleDefinitions(17);
    public static final ModuleDefinitions detailViewModel = new ModuleDefinitions(21);
    public static final ModuleDefinitions profileViewModel = new ModuleDefinitions(16);
    public static final ModuleDefinitions mainViewModel = new ModuleDefinitions(23);
    public static final ModuleDefinitions livePlayerViewModel = new ModuleDefinitions(25);
    public static final ModuleDefinitions homeViewModel = new ModuleDefinitions(20);
    public static final ModuleDefinitions channelViewModel = new ModuleDefinitions(26);
    public static final ModuleDefinitions epgViewModel = new ModuleDefinitions(18);
    public static final ModuleDefinitions contentViewModel = new ModuleDefinitions(28);
    public static final ModuleDefinitions parentalViewModel = new ModuleDefinitions(29);
    public static final ModuleDefinitions favoriteViewModel = new ModuleDefinitions(22);
    public static final ModuleDefinitions settingsViewModel = new ModuleDefinitions(19);
    public static final ModuleDefinitions loginViewModel = new ModuleDefinitions(14);
    public static final ModuleDefinitions playbackDefinition = new ModuleDefinitions(12);
    public static final ModuleDefinitions sessionViewModel = new ModuleDefinitions(13);
    public static final ModuleDefinitions liveDefinition = new ModuleDefinitions(9);
    public static final ModuleDefinitions mainDefinition = new ModuleDefinitions(10);
    public static final ModuleDefinitions playerViewModel = new ModuleDefinitions(24);
    public static final ModuleDefinitions guideViewModel = new ModuleDefinitions(27);
    public static final ModuleDefinitions parentalDefinition = new ModuleDefinitions(11);
    public static final ModuleDefinitions favoriteDefinition = new ModuleDefinitions(8);
    public static final ModuleDefinitions searchDefinition = new ModuleDefinitions(7);
    public static final ModuleDefinitions cacheDefinition = new ModuleDefinitions(0);
    public static final ModuleDefinitions epgDefinition = new ModuleDefinitions(5);
    public static final ModuleDefinitions contentDefinition = new ModuleDefinitions(3);
    public static final ModuleDefinitions repositoryDefinition = new ModuleDefinitions(2);
    public static final ModuleDefinitions channelDefinition = new ModuleDefinitions(4);
    public static final ModuleDefinitions playerDefinition = new ModuleDefinitions(1);
    public static final ModuleDefinitions userDefinition = new ModuleDefinitions(6);
    /** The same definitions under the names of the app's module declarations (q0_2). */
    public static final ModuleDefinitions likeRepositoryDefinition = new ModuleDefinitions(0);
    public static final ModuleDefinitions streamRepositoryDefinition = new ModuleDefinitions(1);
    public static final ModuleDefinitions adsRepositoryDefinition = new ModuleDefinitions(2);
    public static final ModuleDefinitions loginRepositoryDefinition = new ModuleDefinitions(3);
    public static final ModuleDefinitions channelRepositoryDefinition = new ModuleDefinitions(4);
    public static final ModuleDefinitions mpinVerifierDefinition = new ModuleDefinitions(5);
    public static final ModuleDefinitions iptvApiHolderDefinition = new ModuleDefinitions(6);
    public static final ModuleDefinitions cacheRepositoryDefinition = new ModuleDefinitions(7);
    public static final ModuleDefinitions versionCheckRepositoryDefinition = new ModuleDefinitions(8);
    public static final ModuleDefinitions guideLoaderDefinition = new ModuleDefinitions(9);
    public static final ModuleDefinitions logoutRepositoryDefinition = new ModuleDefinitions(10);
    public static final ModuleDefinitions profileRepositoryDefinition = new ModuleDefinitions(11);
    public static final ModuleDefinitions dashboardRepositoryDefinition = new ModuleDefinitions(12);
    public static final ModuleDefinitions profileViewModelDefinition = new ModuleDefinitions(13);
    public static final ModuleDefinitions programViewModelDefinition = new ModuleDefinitions(14);
    public static final ModuleDefinitions seriesViewModelDefinition = new ModuleDefinitions(15);
    public static final ModuleDefinitions liveTVViewModelDefinition = new ModuleDefinitions(16);
    public static final ModuleDefinitions movieDetailViewModelDefinition = new ModuleDefinitions(17);
    public static final ModuleDefinitions seriesDetailViewModelDefinition = new ModuleDefinitions(18);
    public static final ModuleDefinitions epgViewModelDefinition = new ModuleDefinitions(19);
    public static final ModuleDefinitions continueWatchingViewModelDefinition = new ModuleDefinitions(20);
    public static final ModuleDefinitions watchListViewModelDefinition = new ModuleDefinitions(21);
    public static final ModuleDefinitions likeViewModelDefinition = new ModuleDefinitions(22);
    public static final ModuleDefinitions dashboardViewModelDefinition = new ModuleDefinitions(23);
    public static final ModuleDefinitions streamViewModelDefinition = new ModuleDefinitions(24);
    public static final ModuleDefinitions adsViewModelDefinition = new ModuleDefinitions(25);
    public static final ModuleDefinitions channelViewModelDefinition = new ModuleDefinitions(26);
    public static final ModuleDefinitions mainViewModelDefinition = new ModuleDefinitions(27);
    public static final ModuleDefinitions loginViewModelDefinition = new ModuleDefinitions(28);
    public static final ModuleDefinitions searchViewModelDefinition = new ModuleDefinitions(29);
    /**
     * Read on every invoke. Any value outside 0 to 28 reaches the default branch and builds a
     * SearchViewModel.
     */
    public final int index;

    public ModuleDefinitions(int i) {
        // Arity 2 for kotlin's Lambda, matching Function2.invoke.
        super(2);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Java evaluates arguments left to right, so each case fetches the api first, then the
        // context, then each DAO in the listed order. The first lookup that throws stops the
        // remaining ones, and no object is constructed.
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                // For indexes 0 to 12, the InstanceParams never reaches a constructor. It is only
                // passed to checkedGet together with the scope, the two strings and
                // ViaTVIPTVApi.class. The same scope is then passed to Checks.androidContext.
                return new LikeRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope));
            case 1:
                Scope scope2 = (Scope) obj;
                // Index 1 uses only the api and context pair. StreamViewModel at index 24 resolves
                // the resulting StreamRepository by type.
                return new StreamRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope2, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope2));
            case 2:
                Scope scope3 = (Scope) obj;
                // Index 2 adds an AdsDao, looked up by class with null first and third arguments.
                // AdsViewModel at index 25 depends on this repository.
                return new AdsRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope3, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope3), (AdsDao) scope3.resolve(null, ClassRefs.of(AdsDao.class), null));
            case 3:
                Scope scope4 = (Scope) obj;
                // Index 3 needs three DAOs in the order ApiTokenDao, UserDao, ProfileDao. They
                // bind by position only, so a constructor change must keep this order.
                // LoginViewModel at index 28 resolves the result.
                return new LoginRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope4, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope4), (ApiTokenDao) scope4.resolve(null, ClassRefs.of(ApiTokenDao.class), null), (UserDao) scope4.resolve(null, ClassRefs.of(UserDao.class), null), (ProfileDao) scope4.resolve(null, ClassRefs.of(ProfileDao.class), null));
            case 4:
                Scope scope5 = (Scope) obj;
                // Index 4 supplies the ChannelRepository that ChannelViewModel at index 26
                // resolves.
                return new ChannelRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope5, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope5));
            case 5:
                Scope scope6 = (Scope) obj;
                // Index 5 builds the MpinVerifier that the default branch resolves for
                // SearchViewModel.
                return new MpinVerifier((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope6, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope6));
            case 6:
                Scope scope7 = (Scope) obj;
                // Index 6 builds the IptvApiHolder that ContextDefinitions index 0 resolves for
                // AuthViewModel.
                return new IptvApiHolder((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope7, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope7));
            case 7:
                Scope scope8 = (Scope) obj;
                // Index 7 adds a CacheDao. ContextDefinitions index 1 resolves this
                // CacheRepository for JobViewModel.
                return new CacheRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope8, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope8), (CacheDao) scope8.resolve(null, ClassRefs.of(CacheDao.class), null));
            case 8:
                Scope scope9 = (Scope) obj;
                // Index 8 adds a DeviceDao. ContextDefinitions index 2 resolves this repository
                // for VersionCheckViewModel.
                return new VersionCheckRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope9, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope9), (DeviceDao) scope9.resolve(null, ClassRefs.of(DeviceDao.class), null));
            case 9:
                Scope scope10 = (Scope) obj;
                // Index 9 adds a GuideDataDao. ContextDefinitions index 3 resolves this
                // GuideLoader for GuideViewModel.
                return new GuideLoader((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope10, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope10), (GuideDataDao) scope10.resolve(null, ClassRefs.of(GuideDataDao.class), null));
            case 10:
                Scope scope11 = (Scope) obj;
                // Index 10 takes seventeen DAOs after the api and context. The list starts with
                // ApiTokenDao, ProfileTokenDao and PreferencesDao, ends with MyAppsDao and AdsDao,
                // and does not include CacheDao. This order differs from the DAO list at indexes
                // 23 and 27, so arguments cannot be copied between them unchanged.
                // ContextDefinitions index 4 resolves this LogoutRepository.
                return new LogoutRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope11, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope11), (ApiTokenDao) scope11.resolve(null, ClassRefs.of(ApiTokenDao.class), null), (ProfileTokenDao) scope11.resolve(null, ClassRefs.of(ProfileTokenDao.class), null), (PreferencesDao) scope11.resolve(null, ClassRefs.of(PreferencesDao.class), null), (UserDao) scope11.resolve(null, ClassRefs.of(UserDao.class), null), (ProfileDao) scope11.resolve(null, ClassRefs.of(ProfileDao.class), null), (DashboardInterfaceDao) scope11.resolve(null, ClassRefs.of(DashboardInterfaceDao.class), null), (DashboardMenuDao) scope11.resolve(null, ClassRefs.of(DashboardMenuDao.class), null), (DashboardAdvanceMenuDao) scope11.resolve(null, ClassRefs.of(DashboardAdvanceMenuDao.class), null), (DeviceDao) scope11.resolve(null, ClassRefs.of(DeviceDao.class), null), (GuideDataDao) scope11.resolve(null, ClassRefs.of(GuideDataDao.class), null), (HomeCategoryDao) scope11.resolve(null, ClassRefs.of(HomeCategoryDao.class), null), (LiveTVCategoryDao) scope11.resolve(null, ClassRefs.of(LiveTVCategoryDao.class), null), (MovieCategoryDao) scope11.resolve(null, ClassRefs.of(MovieCategoryDao.class), null), (MovieDao) scope11.resolve(null, ClassRefs.of(MovieDao.class), null), (SeriesCategoryDao) scope11.resolve(null, ClassRefs.of(SeriesCategoryDao.class), null), (MyAppsDao) scope11.resolve(null, ClassRefs.of(MyAppsDao.class), null), (AdsDao) scope11.resolve(null, ClassRefs.of(AdsDao.class), null));
            case 11:
                Scope scope12 = (Scope) obj;
                // Index 11 takes ProfileDao, then ProfileTokenDao. ProfileViewModel at index 13
                // resolves this ProfileRepository.
                return new ProfileRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope12, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope12), (ProfileDao) scope12.resolve(null, ClassRefs.of(ProfileDao.class), null), (ProfileTokenDao) scope12.resolve(null, ClassRefs.of(ProfileTokenDao.class), null));
            case 12:
                Scope scope13 = (Scope) obj;
                // Index 12 takes the three dashboard DAOs in the order interface, menu, advance
                // menu. ProgramViewModel at index 14 resolves this DashboardRepository.
                return new DashboardRepository((ViaTVIPTVApi) ScopeHelpers.checkedGet(scope13, "$this$single", (InstanceParams) obj2, "it", ViaTVIPTVApi.class, null, null), Checks.androidContext(scope13), (DashboardInterfaceDao) scope13.resolve(null, ClassRefs.of(DashboardInterfaceDao.class), null), (DashboardMenuDao) scope13.resolve(null, ClassRefs.of(DashboardMenuDao.class), null), (DashboardAdvanceMenuDao) scope13.resolve(null, ClassRefs.of(DashboardAdvanceMenuDao.class), null));
            case 13:
                Scope scope14 = (Scope) obj;
                InstanceParams params14 = (InstanceParams) obj2;
                // From index 13 on, both arguments go through Checks.checkNotNullParameter,
                // labelled $this$viewModel and it, before any lookup. The params value is
                // otherwise unused, whereas indexes 0 to 12 hand params to checkedGet instead.
                Checks.checkNotNullParameter(scope14, "$this$viewModel");
                Checks.checkNotNullParameter(params14, "it");
                return new ProfileViewModel((ProfileRepository) scope14.resolve(null, ClassRefs.of(ProfileRepository.class), null));
            case 14:
                Scope scope15 = (Scope) obj;
                InstanceParams params15 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope15, "$this$viewModel");
                Checks.checkNotNullParameter(params15, "it");
                return new ProgramViewModel((DashboardRepository) scope15.resolve(null, ClassRefs.of(DashboardRepository.class), null));
            case 15:
                Scope scope16 = (Scope) obj;
                InstanceParams params16 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope16, "$this$viewModel");
                Checks.checkNotNullParameter(params16, "it");
                // Index 15 makes one lookup, a HomeLoader by class with null first and third
                // arguments, and gives it to SeriesViewModel.
                return new SeriesViewModel((HomeLoader) scope16.resolve(null, ClassRefs.of(HomeLoader.class), null));
            case 16:
                Scope scope17 = (Scope) obj;
                InstanceParams params17 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope17, "$this$viewModel");
                Checks.checkNotNullParameter(params17, "it");
                // Index 16 pairs LiveTVViewModel with a resolved LiveTvRepository.
                return new LiveTVViewModel((LiveTvRepository) scope17.resolve(null, ClassRefs.of(LiveTvRepository.class), null));
            case 17:
                Scope scope18 = (Scope) obj;
                InstanceParams params18 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope18, "$this$viewModel");
                Checks.checkNotNullParameter(params18, "it");
                // Index 17 pairs MovieDetailViewModel with a resolved MovieRepository.
                return new MovieDetailViewModel((MovieRepository) scope18.resolve(null, ClassRefs.of(MovieRepository.class), null));
            case 18:
                Scope scope19 = (Scope) obj;
                InstanceParams params19 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope19, "$this$viewModel");
                Checks.checkNotNullParameter(params19, "it");
                // Index 18 pairs SeriesDetailViewModel with a resolved SeriesRepository.
                return new SeriesDetailViewModel((SeriesRepository) scope19.resolve(null, ClassRefs.of(SeriesRepository.class), null));
            case 19:
                Scope scope20 = (Scope) obj;
                InstanceParams params20 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope20, "$this$viewModel");
                Checks.checkNotNullParameter(params20, "it");
                // Index 19 builds an EpgViewModel around a MyAppsRepository resolved from the
                // scope.
                return new EpgViewModel((MyAppsRepository) scope20.resolve(null, ClassRefs.of(MyAppsRepository.class), null));
            case 20:
                Scope scope21 = (Scope) obj;
                InstanceParams params21 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope21, "$this$viewModel");
                Checks.checkNotNullParameter(params21, "it");
                // Index 20 pairs ContinueWatchingViewModel with a resolved
                // ContinueWatchingRepository.
                return new ContinueWatchingViewModel((ContinueWatchingRepository) scope21.resolve(null, ClassRefs.of(ContinueWatchingRepository.class), null));
            case 21:
                Scope scope22 = (Scope) obj;
                InstanceParams params22 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope22, "$this$viewModel");
                Checks.checkNotNullParameter(params22, "it");
                // Index 21 pairs WatchListViewModel with a resolved WatchListRepository.
                return new WatchListViewModel((WatchListRepository) scope22.resolve(null, ClassRefs.of(WatchListRepository.class), null));
            case 22:
                Scope scope23 = (Scope) obj;
                InstanceParams params23 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope23, "$this$viewModel");
                Checks.checkNotNullParameter(params23, "it");
                // Index 22 resolves the LikeRepository type that index 0 constructs.
                return new LikeViewModel((LikeRepository) scope23.resolve(null, ClassRefs.of(LikeRepository.class), null));
            case 23:
                Scope scope24 = (Scope) obj;
                InstanceParams params24 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope24, "$this$viewModel");
                Checks.checkNotNullParameter(params24, "it");
                // Index 23 resolves eighteen DAOs, from PreferencesDao through AdsDao, including
                // CacheDao. Index 27 passes the identical list in the identical order to
                // MainViewModel, so each site must be edited separately when either constructor
                // changes.
                return new DashboardViewModel((PreferencesDao) scope24.resolve(null, ClassRefs.of(PreferencesDao.class), null), (ApiTokenDao) scope24.resolve(null, ClassRefs.of(ApiTokenDao.class), null), (ProfileTokenDao) scope24.resolve(null, ClassRefs.of(ProfileTokenDao.class), null), (UserDao) scope24.resolve(null, ClassRefs.of(UserDao.class), null), (ProfileDao) scope24.resolve(null, ClassRefs.of(ProfileDao.class), null), (CacheDao) scope24.resolve(null, ClassRefs.of(CacheDao.class), null), (DeviceDao) scope24.resolve(null, ClassRefs.of(DeviceDao.class), null), (GuideDataDao) scope24.resolve(null, ClassRefs.of(GuideDataDao.class), null), (DashboardInterfaceDao) scope24.resolve(null, ClassRefs.of(DashboardInterfaceDao.class), null), (DashboardMenuDao) scope24.resolve(null, ClassRefs.of(DashboardMenuDao.class), null), (DashboardAdvanceMenuDao) scope24.resolve(null, ClassRefs.of(DashboardAdvanceMenuDao.class), null), (HomeCategoryDao) scope24.resolve(null, ClassRefs.of(HomeCategoryDao.class), null), (LiveTVCategoryDao) scope24.resolve(null, ClassRefs.of(LiveTVCategoryDao.class), null), (MovieCategoryDao) scope24.resolve(null, ClassRefs.of(MovieCategoryDao.class), null), (MovieDao) scope24.resolve(null, ClassRefs.of(MovieDao.class), null), (SeriesCategoryDao) scope24.resolve(null, ClassRefs.of(SeriesCategoryDao.class), null), (MyAppsDao) scope24.resolve(null, ClassRefs.of(MyAppsDao.class), null), (AdsDao) scope24.resolve(null, ClassRefs.of(AdsDao.class), null));
            case 24:
                Scope scope25 = (Scope) obj;
                InstanceParams params25 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope25, "$this$viewModel");
                Checks.checkNotNullParameter(params25, "it");
                // Index 24 resolves the StreamRepository type that index 1 constructs.
                return new StreamViewModel((StreamRepository) scope25.resolve(null, ClassRefs.of(StreamRepository.class), null));
            case 25:
                Scope scope26 = (Scope) obj;
                InstanceParams params26 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope26, "$this$viewModel");
                Checks.checkNotNullParameter(params26, "it");
                // Index 25 resolves the AdsRepository type that index 2 constructs.
                return new AdsViewModel((AdsRepository) scope26.resolve(null, ClassRefs.of(AdsRepository.class), null));
            case 26:
                Scope scope27 = (Scope) obj;
                InstanceParams params27 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope27, "$this$viewModel");
                Checks.checkNotNullParameter(params27, "it");
                // Index 26 resolves the ChannelRepository type that index 4 constructs.
                return new ChannelViewModel((ChannelRepository) scope27.resolve(null, ClassRefs.of(ChannelRepository.class), null));
            case 27:
                Scope scope28 = (Scope) obj;
                InstanceParams params28 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope28, "$this$viewModel");
                Checks.checkNotNullParameter(params28, "it");
                // Index 27 mirrors index 23's DAO list for MainViewModel. Each call resolves every
                // DAO again, and whether two calls share DAO objects depends on how the scope
                // provides them.
                return new MainViewModel((PreferencesDao) scope28.resolve(null, ClassRefs.of(PreferencesDao.class), null), (ApiTokenDao) scope28.resolve(null, ClassRefs.of(ApiTokenDao.class), null), (ProfileTokenDao) scope28.resolve(null, ClassRefs.of(ProfileTokenDao.class), null), (UserDao) scope28.resolve(null, ClassRefs.of(UserDao.class), null), (ProfileDao) scope28.resolve(null, ClassRefs.of(ProfileDao.class), null), (CacheDao) scope28.resolve(null, ClassRefs.of(CacheDao.class), null), (DeviceDao) scope28.resolve(null, ClassRefs.of(DeviceDao.class), null), (GuideDataDao) scope28.resolve(null, ClassRefs.of(GuideDataDao.class), null), (DashboardInterfaceDao) scope28.resolve(null, ClassRefs.of(DashboardInterfaceDao.class), null), (DashboardMenuDao) scope28.resolve(null, ClassRefs.of(DashboardMenuDao.class), null), (DashboardAdvanceMenuDao) scope28.resolve(null, ClassRefs.of(DashboardAdvanceMenuDao.class), null), (HomeCategoryDao) scope28.resolve(null, ClassRefs.of(HomeCategoryDao.class), null), (LiveTVCategoryDao) scope28.resolve(null, ClassRefs.of(LiveTVCategoryDao.class), null), (MovieCategoryDao) scope28.resolve(null, ClassRefs.of(MovieCategoryDao.class), null), (MovieDao) scope28.resolve(null, ClassRefs.of(MovieDao.class), null), (SeriesCategoryDao) scope28.resolve(null, ClassRefs.of(SeriesCategoryDao.class), null), (MyAppsDao) scope28.resolve(null, ClassRefs.of(MyAppsDao.class), null), (AdsDao) scope28.resolve(null, ClassRefs.of(AdsDao.class), null));
            case 28:
                Scope scope29 = (Scope) obj;
                InstanceParams params29 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope29, "$this$viewModel");
                Checks.checkNotNullParameter(params29, "it");
                // Index 28 resolves the LoginRepository type that index 3 constructs.
                return new LoginViewModel((LoginRepository) scope29.resolve(null, ClassRefs.of(LoginRepository.class), null));
            default:
                Scope scope30 = (Scope) obj;
                InstanceParams params30 = (InstanceParams) obj2;
                Checks.checkNotNullParameter(scope30, "$this$viewModel");
                Checks.checkNotNullParameter(params30, "it");
                // Index 29 and any index outside 0 to 28 end here, building a SearchViewModel
                // around the MpinVerifier type from index 5.
                return new SearchViewModel((MpinVerifier) scope30.resolve(null, ClassRefs.of(MpinVerifier.class), null));
        }
    }
}
