/*
 * Holds one function object whose kind, fixed at construction, chooses which of twenty branches
 * invoke runs. Kinds 9 to 13 pass a ModuleBuilder to declareModules, which switches on the same
 * kind to register dependency definitions. The other kinds are small per-call adapters: reading a
 * field of a holder, filtering a coroutine element by type, building a key or converting a
 * response. The public constants are shared instances for some kinds; the remaining kinds are
 * reached only by calling the constructor with that number. Every definition built in
 * declareModules uses the root qualifier from ScopeRoots.
 */
package androidx.lifecycle;

import com.zalmedex.viatv.iptv.data.ScreensaverViewPagerData;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.response.BackgroundImages;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.HashSet;

import app.ads2.AdsRepository;
import app.data.IptvApiHolder;
import app.cache.CacheRepository;
import functions.ActionCallback;
import coroutines.ChannelRepository;
import context.CoroutineElement;
import app.payment.coroutine.ContinueWatchingRepository;
import coroutines.InterceptorElement;
import coroutines.JobElement;
import creation.InstanceContext;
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
import dashboard.data.DashboardRepository;
import definition.DefinitionSpec;
import app.di2.DefinitionFactory;
import app.di2.ModuleDefinitions;
import app.di2.NetworkModule;
import di.ViewModelDefinitions;
import entries.Entry;
import entries.EntryRegistry;
import app.guide.GuideLoader;
import app.coroutine2.HomeLoader;
import http.HttpClient;
import instance.InstanceHolder;
import app.network.AuthorizationInterceptor;
import app.network.DeviceHeaderInterceptor;
import keys.KeyFactory;
import keys.TypeKey;
import runtime.ClassRefs;
import kotlin.jvm.internal.Lambda;
import payment.coroutine.LikeRepository;
import app.coroutine.LiveTvRepository;
import dc.LoginRepository;
import app.coroutines.LogoutRepository;
import module.ModuleBuilder;
import app.continuation.MovieRepository;
import app.mpin.MpinVerifier;
import myapps.MyAppsRepository;
import app.profile.ProfileRepository;
import provider.DataProvider;
import qualifier.QualifierKey;
import app.internal.FragmentUtils;
import response.ResponseData;
import result.ResultConverter;
import util.Checks;
import runtime.EmptyResult;
import scope.ScopeRoots;
import app.continuation2.SeriesRepository;
import storage.Holder;
import storage.Wrapper;
import app.coroutines3.StreamRepository;
import app.sync.VersionCheckRepository;
import app.viewmodel.AdsViewModel;
import viewmodel.AuthViewModel;
import app.viewmodel.ChannelViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.EpgViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.LiveTVFavoriteState;
import app.viewmodel.LoginViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SeriesDetailViewModel;
import app.viewmodel.SeriesViewModel;
import viewmodel.SessionViewModel;
import app.viewmodel.StreamViewModel;
import app.viewmodel.VersionCheckViewModel;
import app.viewmodel.WatchListViewModel;
import app.coroutines2.WatchListRepository;

/**
 * Lambda with arity 1 marks this as a one-argument function, and invoke is the method it
 * overrides, so callers holding an ActionCallback always go through the switch on kind.
 */
public final class q0_2 extends Lambda implements ActionCallback {
    /**
     * Kind 0: invoke returns a new t0_2 on every call, so callers never share one instance through
     * this constant.
     */
    public static final q0_2 InitializerModule = new q0_2(0);
    /**
     * Kinds 7 and 8 only null-check their item and return EmptyResult, so as item callbacks they
     * have no effect.
     */
    public static final q0_2 BackgroundImagesMapper = new q0_2(7);
    public static final q0_2 ScreensaverPagerMapper = new q0_2(8);
    /**
     * Kind 9 registers the API definition.
     */
    public static final q0_2 ApiModule = new q0_2(9);
    /**
     * Kind 10 registers the database and its DAO definitions.
     */
    public static final q0_2 DatabaseModule = new q0_2(10);
    /**
     * Kind 11 registers the interceptors, the HTTP client and the DataProvider, whatever the
     * constant's name suggests.
     */
    public static final q0_2 RepositoryModule = new q0_2(11);
    /**
     * Kind 12 registers the repositories and loaders.
     */
    public static final q0_2 DataSourceModule = new q0_2(12);
    /**
     * Kind 13 falls into the default branch of declareModules and registers the view model
     * definitions.
     */
    public static final q0_2 ServiceModule = new q0_2(13);
    /**
     * Kind 14 returns the string it receives after a null check.
     */
    public static final q0_2 CoreModule = new q0_2(14);
    /**
     * Kind 15 keeps a coroutine element only when it is an InterceptorElement and returns null
     * otherwise.
     */
    public static final q0_2 ViewModelModule = new q0_2(15);
    /**
     * Kind 16 does the same filtering for JobElement.
     */
    public static final q0_2 ScopeModule = new q0_2(16);
    /**
     * Kind 18 builds a key from an Entry's key field through KeyFactory.
     */
    public static final q0_2 EntryKeyMapper = new q0_2(18);
    /**
     * Kind 19 converts ResponseData with ResultConverter.
     */
    public static final q0_2 ResultMapper = new q0_2(19);
    /**
     * Read by both switches: values outside 0 to 18 land in the default branch of invoke, and
     * values other than 9 to 12 land in the default branch of declareModules.
     */
    public final int kind;

    /**
     * The number is not validated, so an unknown kind silently behaves as the ResultConverter
     * branch when invoked.
     */
    public q0_2(int n) {
        super(1);
        this.kind = n;
    }

    /**
     * invoke routes kinds 9 to 13 here. Each case builds a DefinitionSpec from the qualifier, a
     * class reference, a provider and a number, then hands it with the builder to FragmentUtils.
     * For kinds 9 to 12 the returned holder is also added to moduleBuilder.definitions when
     * moduleBuilder.collect is true. For example, kind 10 with collect false still calls
     * createAndApply for the database and every DAO, but leaves the definitions set unchanged.
     */
    public final void declareModules(ModuleBuilder moduleBuilder) {
        // Read once and shared by every spec built below.
        QualifierKey qualifier = ScopeRoots.rootQualifier;
        switch (this.kind) {
            // Registers the API type with its provider from DefinitionFactory.
            case 9: {
                // The "$this$module" label names the receiver in the exception thrown for a null
                // builder.
                Checks.checkNotNullParameter(moduleBuilder, "$this$module");
                DefinitionFactory provider = DefinitionFactory.apiDefinition;
                // Kinds 9 to 12 all pass 1 as the last DefinitionSpec argument, in contrast to the
                // 2 used in the default branch.
                InstanceHolder holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ViaTVIPTVApi.class), provider, 1), moduleBuilder);
                // createAndApply has already run with the builder either way; collect only decides
                // whether the holder is also recorded in the set.
                if (moduleBuilder.collect) {
                    moduleBuilder.definitions.add(holder);
                }
                return;
            }
            // Registers the database first and then each DAO. All of them take providers from
            // DefinitionFactory and the same number 1.
            case 10: {
                Checks.checkNotNullParameter(moduleBuilder, "$this$module");
                InstanceHolder holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ViaTVIPTVDatabase.class), DefinitionFactory.databaseDefinition, 1), moduleBuilder);
                // The set reference and the flag are copied into locals once, so a change to
                // moduleBuilder.collect during the calls below would not affect the remaining
                // additions.
                HashSet definitions = moduleBuilder.definitions;
                boolean collect = moduleBuilder.collect;
                if (collect) {
                    definitions.add(holder);
                }
                // The create-then-conditionally-add pattern repeats for each DAO; a new DAO type
                // needs its own pair of statements here to be registered.
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(PreferencesDao.class), DefinitionFactory.preferencesDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ApiTokenDao.class), DefinitionFactory.apiTokenDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ProfileTokenDao.class), DefinitionFactory.profileTokenDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(UserDao.class), DefinitionFactory.userDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ProfileDao.class), DefinitionFactory.profileDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(CacheDao.class), DefinitionFactory.cacheDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DeviceDao.class), DefinitionFactory.deviceDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(GuideDataDao.class), DefinitionFactory.guideDataDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DashboardInterfaceDao.class), DefinitionFactory.dashboardInterfaceDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DashboardMenuDao.class), DefinitionFactory.dashboardMenuDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DashboardAdvanceMenuDao.class), DefinitionFactory.dashboardAdvanceMenuDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(HomeCategoryDao.class), DefinitionFactory.homeCategoryDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(LiveTVCategoryDao.class), DefinitionFactory.liveTVCategoryDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MovieCategoryDao.class), DefinitionFactory.movieCategoryDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MovieDao.class), DefinitionFactory.movieDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(SeriesCategoryDao.class), DefinitionFactory.seriesCategoryDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MyAppsDao.class), DefinitionFactory.myAppsDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(AdsDao.class), DefinitionFactory.adsDaoDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                return;
            }
            // Registers the two interceptors first, then the HTTP client and the DataProvider.
            case 11: {
                Checks.checkNotNullParameter(moduleBuilder, "$this$module");
                InstanceHolder holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(AuthorizationInterceptor.class), DefinitionFactory.authorizationInterceptorDefinition, 1), moduleBuilder);
                HashSet definitions = moduleBuilder.definitions;
                boolean collect = moduleBuilder.collect;
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DeviceHeaderInterceptor.class), DefinitionFactory.deviceHeaderInterceptorDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                // A new NetworkModule is made on every kind 11 call and serves as the HttpClient
                // provider. Every other entry in this method uses a static provider field.
                NetworkModule networkModule = new NetworkModule();
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(HttpClient.class), networkModule, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DataProvider.class), DefinitionFactory.dataProviderDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                return;
            }
            // Providers here come from both ModuleDefinitions and DefinitionFactory, so to change
            // how a type is built, edit whichever holder the line names.
            case 12: {
                Checks.checkNotNullParameter(moduleBuilder, "$this$module");
                InstanceHolder holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(LoginRepository.class), ModuleDefinitions.loginRepositoryDefinition, 1), moduleBuilder);
                HashSet definitions = moduleBuilder.definitions;
                boolean collect = moduleBuilder.collect;
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MpinVerifier.class), ModuleDefinitions.mpinVerifierDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(IptvApiHolder.class), ModuleDefinitions.iptvApiHolderDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(CacheRepository.class), ModuleDefinitions.cacheRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(VersionCheckRepository.class), ModuleDefinitions.versionCheckRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(GuideLoader.class), ModuleDefinitions.guideLoaderDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(LogoutRepository.class), ModuleDefinitions.logoutRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ProfileRepository.class), ModuleDefinitions.profileRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(DashboardRepository.class), ModuleDefinitions.dashboardRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                // From here through the watch-list entry the providers come from
                // DefinitionFactory; the last four entries switch back to ModuleDefinitions.
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(HomeLoader.class), DefinitionFactory.homeLoaderDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(LiveTvRepository.class), DefinitionFactory.liveTvRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MovieRepository.class), DefinitionFactory.movieRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(SeriesRepository.class), DefinitionFactory.seriesRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(MyAppsRepository.class), DefinitionFactory.myAppsRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ContinueWatchingRepository.class), DefinitionFactory.continueWatchingRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(WatchListRepository.class), DefinitionFactory.watchListRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(LikeRepository.class), ModuleDefinitions.likeRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(StreamRepository.class), ModuleDefinitions.streamRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(AdsRepository.class), ModuleDefinitions.adsRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                holder = FragmentUtils.createAndApply(new DefinitionSpec(qualifier, ClassRefs.classOf(ChannelRepository.class), ModuleDefinitions.channelRepositoryDefinition, 1), moduleBuilder);
                if (collect) {
                    definitions.add(holder);
                }
                return;
            }
            // From invoke only kind 13 reaches here. Unlike the cases above, the result of
            // createFactory is not kept, and moduleBuilder.collect is never consulted.
            default: {
                // View models are registered as factories (kind 2) rather than singletons.
                Checks.checkNotNullParameter(moduleBuilder, "$this$module");
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(ContinueWatchingViewModel.class), ModuleDefinitions.continueWatchingViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(DashboardViewModel.class), ModuleDefinitions.dashboardViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(JobViewModel.class), ModuleDefinitions.jobViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(ProfileViewModel.class), ModuleDefinitions.profileViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(WatchListViewModel.class), ViewModelDefinitions.watchListViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(ChannelViewModel.class), ViewModelDefinitions.channelViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(LiveTVFavoriteState.class), ViewModelDefinitions.liveTVFavoriteStateDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(MovieDetailViewModel.class), ViewModelDefinitions.movieDetailViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(LoginViewModel.class), ViewModelDefinitions.loginViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(StreamViewModel.class), ModuleDefinitions.streamViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(LogoutViewModel.class), ModuleDefinitions.logoutViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(ProgramViewModel.class), ModuleDefinitions.programViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(VersionCheckViewModel.class), ModuleDefinitions.versionCheckViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(MainViewModel.class), ModuleDefinitions.mainViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(AuthViewModel.class), ModuleDefinitions.authViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(SearchViewModel.class), ModuleDefinitions.searchViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(LikeViewModel.class), ModuleDefinitions.likeViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(SeriesDetailViewModel.class), ModuleDefinitions.seriesDetailViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(SessionViewModel.class), ModuleDefinitions.sessionViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(EpgViewModel.class), ModuleDefinitions.epgViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(AdsViewModel.class), ModuleDefinitions.adsViewModelDefinition, 2), moduleBuilder);
                FragmentUtils.createFactory(new DefinitionSpec(qualifier, ClassRefs.classOf(SeriesViewModel.class), ModuleDefinitions.seriesViewModelDefinition, 2), moduleBuilder);
                return;
            }
        }
    }

    /**
     * Each case casts object to the type it expects, so a non-null argument of the wrong type
     * throws ClassCastException before any null check. A null argument passes the cast and is then
     * rejected by checkNotNullParameter in the kinds that check. Kinds that register or check
     * return EmptyResult; adapter kinds return the derived value.
     */
    @Override
    public final Object invoke(Object object) {
        // Returned by kinds 7 to 13, whose work is a check or a registration rather than a value.
        EmptyResult unit = EmptyResult.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            // The context is only null-checked and is not passed to t0_2.
            case 0:
                Checks.checkNotNullParameter((InstanceContext) object, "$this$initializer");
                return new t0_2();
            // Kinds 1 to 3 each read one value from a Holder: its value, its database and its
            // cursor.
            case 1: {
                Holder holder = (Holder) object;
                Checks.checkNotNullParameter(holder, "obj");
                return holder.getValue();
            }
            case 2: {
                Holder holder = (Holder) object;
                Checks.checkNotNullParameter(holder, "db");
                return holder.getDatabase();
            }
            case 3: {
                Holder holder = (Holder) object;
                Checks.checkNotNullParameter(holder, "obj");
                return holder.getCursor();
            }
            // Kind 4 accepts a non-null Holder and always returns null.
            case 4:
                Checks.checkNotNullParameter((Holder) object, "it");
                return null;
            // Kinds 5 and 6 read the owner and the state from a Wrapper.
            case 5: {
                Wrapper wrapper = (Wrapper) object;
                Checks.checkNotNullParameter(wrapper, "obj");
                return wrapper.getOwner();
            }
            case 6: {
                Wrapper wrapper = (Wrapper) object;
                Checks.checkNotNullParameter(wrapper, "obj");
                return wrapper.getState();
            }
            // Only the null check runs, so a null item throws and any other item is ignored.
            case 7:
                Checks.checkNotNullParameter((BackgroundImages) object, "item");
                return unit;
            case 8:
                Checks.checkNotNullParameter((ScreensaverViewPagerData) object, "item");
                return unit;
            // Kinds 9 to 13 all delegate to declareModules, which reads this.kind again to choose
            // the definitions; kind 13 lands in its default branch there.
            case 9:
                declareModules((ModuleBuilder) object);
                return unit;
            case 10:
                declareModules((ModuleBuilder) object);
                return unit;
            case 11:
                declareModules((ModuleBuilder) object);
                return unit;
            case 12:
                declareModules((ModuleBuilder) object);
                return unit;
            case 13:
                declareModules((ModuleBuilder) object);
                return unit;
            // The same String reference comes back, so this acts as an identity mapping.
            case 14: {
                String line = (String) object;
                Checks.checkNotNullParameter(line, "line");
                return line;
            }
            // No null check here: a null element fails instanceof and yields null, as does any
            // element that is not an interceptor.
            case 15: {
                CoroutineElement element = (CoroutineElement) object;
                return element instanceof InterceptorElement ? (InterceptorElement) element : null;
            }
            case 16: {
                CoroutineElement element = (CoroutineElement) object;
                return element instanceof JobElement ? (JobElement) element : null;
            }
            // The throwable is ignored and null is returned, with no null check.
            case 17: {
                Throwable throwable = (Throwable) object;
                return null;
            }
            // The EntryRegistry type key is read, but the returned key depends only on entry.key.
            case 18: {
                Entry entry = (Entry) object;
                Checks.checkNotNullParameter(entry, "entry");
                TypeKey typeKey = EntryRegistry.typeKey;
                return KeyFactory.create(entry.key);
            }
            // Kind 19 and every other unmatched kind, negatives included, end here, so the
            // argument must be ResponseData.
            default: {
                ResponseData data = (ResponseData) object;
                Checks.checkNotNullParameter(data, "it");
                return ResultConverter.convert(data);
            }
        }
    }
}
