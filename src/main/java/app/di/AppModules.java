/*
 * Assembles the dependency graph that the app starts Koin with. modules() returns five modules,
 * and each one registers its types against definitions that build them when first requested.
 * Everything except the view models is a single, so one database, one HTTP client and one instance
 * of each repository are shared app-wide. View models are factories, so each lookup builds a fresh
 * one. Definitions resolve their own dependencies from the scope at creation time, so all five
 * modules must be loaded together before the first lookup.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.ads2.AdsRepository;
import app.cache.CacheRepository;
import app.continuation.MovieRepository;
import app.continuation2.SeriesRepository;
import app.coroutine.LiveTvRepository;
import app.coroutine2.HomeLoader;
import app.coroutines.LogoutRepository;
import app.coroutines2.WatchListRepository;
import app.coroutines3.StreamRepository;
import app.data.IptvApiHolder;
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
import app.di2.DefinitionFactory;
import app.di2.ModuleDefinitions;
import app.di2.NetworkModule;
import app.guide.GuideLoader;
import app.mpin.MpinVerifier;
import app.network.AuthorizationInterceptor;
import app.network.DeviceHeaderInterceptor;
import app.payment.coroutine.ContinueWatchingRepository;
import app.profile.ProfileRepository;
import app.sync.VersionCheckRepository;
import app.viewmodel.AdsViewModel;
import app.viewmodel.ChannelViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.EpgViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.SeriesViewModel;
import app.viewmodel.StreamViewModel;
import app.viewmodel.VersionCheckViewModel;
import app.viewmodel.WatchListViewModel;

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import coroutines.ChannelRepository;

import dashboard.data.DashboardRepository;

import dc.LoginRepository;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import myapps.MyAppsRepository;

import okhttp3.OkHttpClient;

import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import params.InstanceParams;

import payment.coroutine.LikeRepository;

import retrofit2.Retrofit;

import viewmodel.DashboardContentViewModel;
import viewmodel.LiveTVViewModel;
import viewmodel.MenuRefreshViewModel;
import viewmodel.MenuViewModel;
import viewmodel.ProfileTrpViewModel;
import viewmodel.UserStatusViewModel;

/**
 * The app's Koin modules, in the groups of its module declarations (androidx.lifecycle.q0_2 kinds
 * 9 to 13): the application context, the database and its DAOs, the interceptors, HTTP client and
 * API, the repositories (singles) and the view models (factories). The definitions are the app's
 * own (DefinitionFactory, ModuleDefinitions, NetworkModule).
 */
public final class AppModules {
    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private AppModules() {
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so callers can read it but not
     * add or remove modules; every call builds new Module objects.
     */
    public static List<Module> modules(Application application) {
        return Arrays.asList(contextModule(application), databaseModule(), networkModule(), repositoryModule(), viewModelModule());
    }

    /** A ModuleDefinitions definition as Koin's (its scope and parameters under the app's names). */
    static Function2<Scope, ParametersHolder, Object> of(ModuleDefinitions definition) {
        // Adapts a ModuleDefinitions entry to Koin's two-argument form: each creation wraps Koin's
        // scope in scope.Scope and its parameters in InstanceParams before calling the definition,
        // so the wrappers are made per created instance, not once.
        return (koinScope, parameters) -> definition.invoke(new scope.Scope(koinScope), new InstanceParams(parameters));
    }

    static Module contextModule(Application application) {
        // The false argument is Koin's created-at-start flag, so no single in these modules is
        // built eagerly when Koin starts.
        Module module = new Module(false);
        // The lambda captures the application and ignores scope and parameters, so the single
        // never creates anything; it only hands back the object given to contextModule.
        KoinDefinitions.single(module, Application.class, (scope, parameters) -> application);
        // The same object is registered again under Context, so a lookup of either type returns
        // the one Application.
        KoinDefinitions.single(module, Context.class, (scope, parameters) -> application);
        return module;
    }

    /**
     * All singles: the database and each DAO are built at most once per Koin start and then shared
     * by every consumer.
     */
    static Module databaseModule() {
        Module module = new Module(false);
        // DefinitionFactory getters are already in Koin's function shape, so they are registered
        // as they are, without of().
        KoinDefinitions.single(module, ViaTVIPTVDatabase.class, DefinitionFactory.Companion.getDatabaseDefinition());
        KoinDefinitions.single(module, PreferencesDao.class, DefinitionFactory.Companion.getPreferencesDaoDefinition());
        KoinDefinitions.single(module, ApiTokenDao.class, DefinitionFactory.Companion.getApiTokenDaoDefinition());
        KoinDefinitions.single(module, ProfileTokenDao.class, DefinitionFactory.Companion.getProfileTokenDaoDefinition());
        KoinDefinitions.single(module, UserDao.class, DefinitionFactory.Companion.getUserDaoDefinition());
        KoinDefinitions.single(module, ProfileDao.class, DefinitionFactory.Companion.getProfileDaoDefinition());
        KoinDefinitions.single(module, CacheDao.class, DefinitionFactory.Companion.getCacheDaoDefinition());
        KoinDefinitions.single(module, DeviceDao.class, DefinitionFactory.Companion.getDeviceDaoDefinition());
        KoinDefinitions.single(module, GuideDataDao.class, DefinitionFactory.Companion.getGuideDataDaoDefinition());
        KoinDefinitions.single(module, DashboardInterfaceDao.class, DefinitionFactory.Companion.getDashboardInterfaceDaoDefinition());
        KoinDefinitions.single(module, DashboardMenuDao.class, DefinitionFactory.Companion.getDashboardMenuDaoDefinition());
        KoinDefinitions.single(module, DashboardAdvanceMenuDao.class, DefinitionFactory.Companion.getDashboardAdvanceMenuDaoDefinition());
        KoinDefinitions.single(module, HomeCategoryDao.class, DefinitionFactory.Companion.getHomeCategoryDaoDefinition());
        KoinDefinitions.single(module, LiveTVCategoryDao.class, DefinitionFactory.Companion.getLiveTVCategoryDaoDefinition());
        KoinDefinitions.single(module, MovieCategoryDao.class, DefinitionFactory.Companion.getMovieCategoryDaoDefinition());
        KoinDefinitions.single(module, MovieDao.class, DefinitionFactory.Companion.getMovieDaoDefinition());
        KoinDefinitions.single(module, SeriesCategoryDao.class, DefinitionFactory.Companion.getSeriesCategoryDaoDefinition());
        KoinDefinitions.single(module, MyAppsDao.class, DefinitionFactory.Companion.getMyAppsDaoDefinition());
        KoinDefinitions.single(module, AdsDao.class, DefinitionFactory.Companion.getAdsDaoDefinition());
        return module;
    }

    /**
     * The two interceptors, the OkHttpClient, Retrofit and the API are each singles, so every API
     * call goes through one client and its one connection pool.
     */
    static Module networkModule() {
        Module module = new Module(false);
        KoinDefinitions.single(module, AuthorizationInterceptor.class, DefinitionFactory.Companion.getAuthorizationInterceptorDefinition());
        KoinDefinitions.single(module, DeviceHeaderInterceptor.class, DefinitionFactory.Companion.getDeviceHeaderInterceptorDefinition());
        // The client's definition is a NetworkModule object itself, not a getter result, so
        // NetworkModule must implement the two-argument definition function that single accepts.
        KoinDefinitions.single(module, OkHttpClient.class, new NetworkModule());
        KoinDefinitions.single(module, Retrofit.class, DefinitionFactory.Companion.getRetrofitDefinition());
        // Registration order does not set creation order: a single is created on its first lookup.
        KoinDefinitions.single(module, ViaTVIPTVApi.class, DefinitionFactory.Companion.getApiDefinition());
        return module;
    }

    /**
     * Two sources are mixed here: ModuleDefinitions entries pass through of() to get the app's
     * scope and parameter wrappers, while DefinitionFactory getters are used as they are.
     */
    static Module repositoryModule() {
        Module module = new Module(false);
        // Repositories are singles, so every consumer of one gets the same object; for example,
        // all users of MovieRepository see the same last-loaded response fields.
        KoinDefinitions.single(module, LoginRepository.class, of(ModuleDefinitions.loginRepositoryDefinition));
        KoinDefinitions.single(module, MpinVerifier.class, of(ModuleDefinitions.mpinVerifierDefinition));
        KoinDefinitions.single(module, IptvApiHolder.class, of(ModuleDefinitions.iptvApiHolderDefinition));
        KoinDefinitions.single(module, CacheRepository.class, of(ModuleDefinitions.cacheRepositoryDefinition));
        KoinDefinitions.single(module, VersionCheckRepository.class, of(ModuleDefinitions.versionCheckRepositoryDefinition));
        KoinDefinitions.single(module, GuideLoader.class, of(ModuleDefinitions.guideLoaderDefinition));
        KoinDefinitions.single(module, LogoutRepository.class, of(ModuleDefinitions.logoutRepositoryDefinition));
        KoinDefinitions.single(module, ProfileRepository.class, of(ModuleDefinitions.profileRepositoryDefinition));
        KoinDefinitions.single(module, DashboardRepository.class, of(ModuleDefinitions.dashboardRepositoryDefinition));
        KoinDefinitions.single(module, HomeLoader.class, DefinitionFactory.Companion.getHomeLoaderDefinition());
        KoinDefinitions.single(module, LiveTvRepository.class, DefinitionFactory.Companion.getLiveTvRepositoryDefinition());
        // MovieRepository's constructor takes the API, a Context and MovieCategoryDao, types that
        // are all registered as singles in the other modules.
        KoinDefinitions.single(module, MovieRepository.class, DefinitionFactory.Companion.getMovieRepositoryDefinition());
        KoinDefinitions.single(module, SeriesRepository.class, DefinitionFactory.Companion.getSeriesRepositoryDefinition());
        KoinDefinitions.single(module, MyAppsRepository.class, DefinitionFactory.Companion.getMyAppsRepositoryDefinition());
        KoinDefinitions.single(module, ContinueWatchingRepository.class, DefinitionFactory.Companion.getContinueWatchingRepositoryDefinition());
        KoinDefinitions.single(module, WatchListRepository.class, DefinitionFactory.Companion.getWatchListRepositoryDefinition());
        KoinDefinitions.single(module, LikeRepository.class, of(ModuleDefinitions.likeRepositoryDefinition));
        KoinDefinitions.single(module, StreamRepository.class, of(ModuleDefinitions.streamRepositoryDefinition));
        KoinDefinitions.single(module, AdsRepository.class, of(ModuleDefinitions.adsRepositoryDefinition));
        // ChannelRepository is the single that UserStatusViewModel resolves below.
        KoinDefinitions.single(module, ChannelRepository.class, of(ModuleDefinitions.channelRepositoryDefinition));
        return module;
    }

    /**
     * Factories, not singles: each Koin lookup builds a new view model, and nothing in this module
     * reuses one across lookups.
     */
    static Module viewModelModule() {
        Module module = new Module(false);
        // Every ModuleDefinitions view-model entry goes through of(), so new wrappers are made on
        // every lookup, since each lookup is a new creation here.
        KoinDefinitions.factory(module, ContinueWatchingViewModel.class, of(ModuleDefinitions.continueWatchingViewModelDefinition));
        KoinDefinitions.factory(module, DashboardViewModel.class, of(ModuleDefinitions.dashboardViewModelDefinition));
        KoinDefinitions.factory(module, ProfileViewModel.class, of(ModuleDefinitions.profileViewModelDefinition));
        KoinDefinitions.factory(module, WatchListViewModel.class, of(ModuleDefinitions.watchListViewModelDefinition));
        KoinDefinitions.factory(module, ChannelViewModel.class, of(ModuleDefinitions.channelViewModelDefinition));
        KoinDefinitions.factory(module, MovieDetailViewModel.class, of(ModuleDefinitions.movieDetailViewModelDefinition));
        KoinDefinitions.factory(module, LoginViewModel.class, of(ModuleDefinitions.loginViewModelDefinition));
        KoinDefinitions.factory(module, StreamViewModel.class, of(ModuleDefinitions.streamViewModelDefinition));
        KoinDefinitions.factory(module, ProgramViewModel.class, of(ModuleDefinitions.programViewModelDefinition));
        KoinDefinitions.factory(module, MainViewModel.class, of(ModuleDefinitions.mainViewModelDefinition));
        KoinDefinitions.factory(module, SearchViewModel.class, of(ModuleDefinitions.searchViewModelDefinition));
        KoinDefinitions.factory(module, LikeViewModel.class, of(ModuleDefinitions.likeViewModelDefinition));
        KoinDefinitions.factory(module, SeriesDetailViewModel.class, of(ModuleDefinitions.seriesDetailViewModelDefinition));
        KoinDefinitions.factory(module, EpgViewModel.class, of(ModuleDefinitions.epgViewModelDefinition));
        KoinDefinitions.factory(module, AdsViewModel.class, of(ModuleDefinitions.adsViewModelDefinition));
        KoinDefinitions.factory(module, SeriesViewModel.class, of(ModuleDefinitions.seriesViewModelDefinition));
        KoinDefinitions.factory(module, LiveTVViewModel.class, of(ModuleDefinitions.liveTVViewModelDefinition));
        // The view models that ModuleDefinitions does not build, from the repositories above.
        KoinDefinitions.factory(module, JobViewModel.class, (scope, parameters) -> new JobViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CacheRepository.class), null, null)));
        // VersionCheckRepository is the single registered in repositoryModule; if that module is
        // not loaded, this lookup throws when the view model is first requested.
        KoinDefinitions.factory(module, VersionCheckViewModel.class, (scope, parameters) -> new VersionCheckViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VersionCheckRepository.class), null, null)));
        KoinDefinitions.factory(module, LogoutViewModel.class, (scope, parameters) -> new LogoutViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LogoutRepository.class), null, null)));
        // JobViewModel and DashboardContentViewModel both take CacheRepository, so they share one
        // repository instance while being separate view models.
        KoinDefinitions.factory(module, DashboardContentViewModel.class, (scope, parameters) -> new DashboardContentViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CacheRepository.class), null, null)));
        // DashboardRepository comes from a ModuleDefinitions entry, so the single passed in here
        // was created through of().
        KoinDefinitions.factory(module, MenuRefreshViewModel.class, (scope, parameters) -> new MenuRefreshViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DashboardRepository.class), null, null)));
        KoinDefinitions.factory(module, MenuViewModel.class, (scope, parameters) -> new MenuViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LoginRepository.class), null, null)));
        // getKotlinClass turns the Java class into the KClass that Koin's get expects, matching
        // the key KoinDefinitions built with Reflection.getOrCreateKotlinClass.
        KoinDefinitions.factory(module, ProfileTrpViewModel.class, (scope, parameters) -> new ProfileTrpViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ProfileRepository.class), null, null)));
        KoinDefinitions.factory(module, UserStatusViewModel.class, (scope, parameters) -> new UserStatusViewModel(scope.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ChannelRepository.class), null, null)));
        return module;
    }
}
