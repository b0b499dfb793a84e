/*
 * Supplies Koin definition bodies for the app's API, Room database, DAOs, interceptors, Retrofit
 * and repositories through one Function2 class, where the index picks which object invoke builds.
 * The companion creates thirty instances, indices 0 to 29, and then re-exports them under
 * module-facing aliases, so an alias reaches its branch only through the index its target was
 * built with. The objects depend on one another through lookups on the Scope argument: every DAO
 * branch casts what it gets to ViaTVIPTVDatabase, which index 11 builds; index 0 needs the
 * Retrofit that index 22 builds; and indices 23 to 29 need the ViaTVIPTVApi from index 0 in turn.
 */
package app.di2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase
import app.network.DeviceHeaderInterceptor as ContextProvider
import app.network.AuthorizationInterceptor as TokenRepository
import app.database.adapters.ApiTokenDao
import app.database.adapters.HomeCategoryDao
import app.database.adapters.LiveTVCategoryDao
import app.database.adapters.MovieCategoryDao
import app.database.adapters.MyAppsDao
import app.database.adapters.ProfileTokenDao
import app.database.adapters.SeriesCategoryDao
import app.coroutine2.HomeLoader as HomeRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import androidx.room.Room
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.coroutine.LiveTvRepository as LiveTVRepository
import app.continuation.MovieRepository
import myapps.MyAppsRepository
import app.payment.coroutine.ContinueWatchingRepository as RemoteRepository
import app.coroutines2.WatchListRepository as ServiceRepository
import app.continuation2.SeriesRepository as SessionRepository
import we.j_2
import java.util.ArrayDeque
import java.util.BitSet
import java.util.TreeMap

/**
 * Lambda<Any>(2) declares arity two, matching the (Scope, ParametersHolder) signature of invoke,
 * so each instance can stand wherever a two-argument definition function is expected.
 */
class DefinitionFactory(val index: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    companion object {
        /**
         * Index 0 is the only definition that calls Retrofit.create.
         */
        val apiDefinition = DefinitionFactory(0)
        val databaseDao1 = DefinitionFactory(1)
        val databaseDao2 = DefinitionFactory(2)
        val databaseDao3 = DefinitionFactory(3)
        val databaseDao4 = DefinitionFactory(4)
        val databaseDao5 = DefinitionFactory(5)
        val databaseDao6 = DefinitionFactory(6)
        val databaseDao7 = DefinitionFactory(7)
        val databaseDao8 = DefinitionFactory(8)
        val databaseDao9 = DefinitionFactory(9)
        val databaseDao10 = DefinitionFactory(10)
        /**
         * The database sits at index 11, between the tenth and eleventh DAO, so the DAO numbering
         * shifts by one here.
         */
        val databaseProvider = DefinitionFactory(11)
        /**
         * From here on, databaseDaoN carries index N + 1; for example, databaseDao11 is index 12
         * (getLiveTVDao) and databaseDao19 is index 20 (the AuthorizationInterceptor branch).
         */
        val databaseDao11 = DefinitionFactory(12)
        val databaseDao12 = DefinitionFactory(13)
        val databaseDao13 = DefinitionFactory(14)
        val databaseDao14 = DefinitionFactory(15)
        val databaseDao15 = DefinitionFactory(16)
        val databaseDao16 = DefinitionFactory(17)
        val databaseDao17 = DefinitionFactory(18)
        val databaseDao18 = DefinitionFactory(19)
        val databaseDao19 = DefinitionFactory(20)
        /**
         * Each repositoryFactoryN carries index 20 + N. The first two build the device header
         * interceptor (21) and Retrofit (22), not repositories.
         */
        val repositoryFactory1 = DefinitionFactory(21)
        val repositoryFactory2 = DefinitionFactory(22)
        val repositoryFactory3 = DefinitionFactory(23)
        val repositoryFactory4 = DefinitionFactory(24)
        val repositoryFactory5 = DefinitionFactory(25)
        val repositoryFactory6 = DefinitionFactory(26)
        val repositoryFactory7 = DefinitionFactory(27)
        val repositoryFactory8 = DefinitionFactory(28)
        val repositoryFactory9 = DefinitionFactory(29)

        // The same definitions under the names of the app's module declarations (q0_2).
        val databaseDefinition = databaseProvider
        val homeCategoryDaoDefinition = databaseDao1
        val movieCategoryDaoDefinition = databaseDao2
        val myAppsDaoDefinition = databaseDao3
        val seriesCategoryDaoDefinition = databaseDao4
        val liveTVCategoryDaoDefinition = databaseDao5
        /**
         * Through databaseDao6, this alias reaches index 6, which returns getVODDao.
         */
        val movieDaoDefinition = databaseDao6
        val guideDataDaoDefinition = databaseDao7
        val cacheDaoDefinition = databaseDao8
        val deviceDaoDefinition = databaseDao9
        /**
         * Through databaseDao10, this alias reaches index 10, which returns getExpiryDao.
         */
        val apiTokenDaoDefinition = databaseDao10
        val dashboardMenuDaoDefinition = databaseDao11
        val dashboardAdvanceMenuDaoDefinition = databaseDao12
        val profileDaoDefinition = databaseDao13
        val userDaoDefinition = databaseDao14
        val preferencesDaoDefinition = databaseDao15
        val profileTokenDaoDefinition = databaseDao16
        val adsDaoDefinition = databaseDao17
        val dashboardInterfaceDaoDefinition = databaseDao18
        /**
         * This alias points to databaseDao19, which is index 20, the branch that builds
         * AuthorizationInterceptor from the two token DAOs.
         */
        val authorizationInterceptorDefinition = databaseDao19
        val deviceHeaderInterceptorDefinition = repositoryFactory1
        val retrofitDefinition = repositoryFactory2
        val homeLoaderDefinition = repositoryFactory3
        val liveTvRepositoryDefinition = repositoryFactory4
        val movieRepositoryDefinition = repositoryFactory5
        val seriesRepositoryDefinition = repositoryFactory6
        val myAppsRepositoryDefinition = repositoryFactory7
        val continueWatchingRepositoryDefinition = repositoryFactory8
        val watchListRepositoryDefinition = repositoryFactory9

    }

    /**
     * The result depends only on index and on lookups through p1; p2 is never read, so parameters
     * passed at injection time have no effect.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (index) {
            // Retrofit.create returns an implementation of the ViaTVIPTVApi interface, built with
            // the base URL, client and Gson converter that branch 22 set.
            0 -> (p1.a(null, Retrofit::class, null) as Retrofit).create(ViaTVIPTVApi::class.java)

            // Indices 1 to 10 and 12 to 19 share one pattern: cast the database from p1 and return
            // a single DAO getter, so each needs branch 11's database to be resolvable first.
            1 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getHomeCategoryDao()
            2 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMovieCategoryDao()
            3 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMyAppsDao()
            4 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getSeriesCategoryDao()
            5 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLiveTVCategoryDao()
            6 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getVODDao()
            7 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getEPGListingDao()
            8 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMiscellaneousDao()
            9 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getSubscriptionDao()
            10 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getExpiryDao()
            // The database file is named "via_tv_iptv". Changing that name makes Room open a new,
            // empty file, and the data stored under the old name is no longer read.
            11 -> {
                // The Application serves as the builder's Context. Any exception from the lookup
                // is replaced by an IllegalStateException whose message points to
                // androidContext(), and the original cause is not attached.
                val context: Context = try {
                    p1.a(null, Application::class, null) as Application
                } catch (e: Exception) {
                    throw IllegalStateException(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
                    )
                }
                // Room's builder: write-ahead logging unless the device reports low RAM, queries
                // allowed on the main thread (the screens' view models read the DAOs directly).
                Room.databaseBuilder(context, ViaTVIPTVDatabase::class.java, "via_tv_iptv")
                    .allowMainThreadQueries()
                    .build()
            }

            12 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLiveTVDao()
            13 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getFavouriteDao()
            14 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getProfileDao()
            15 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getUserDetailsDao()
            16 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getPreferenceDao()
            17 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getTransactionDao()
            18 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getPrayerTimeDao()
            19 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLastWatchedDao()

            // TokenRepository is the import alias for AuthorizationInterceptor. It gets
            // ApiTokenDao and ProfileTokenDao by type, not through the alias names declared above.
            20 -> TokenRepository(
                p1.a(null, ApiTokenDao::class, null) as ApiTokenDao,
                p1.a(null, ProfileTokenDao::class, null) as ProfileTokenDao
            )

            // ContextProvider is the import alias for DeviceHeaderInterceptor. It takes the same
            // j_2.b(p1) value on which branch 22 calls getString.
            21 -> ContextProvider(j_2.b(p1))
            22 -> {
                // A BASE_URL JVM system property, if one is set, takes precedence. Only when
                // System.getProperty returns null does the R.string.BASE_URL resource apply.
                val baseUrl = System.getProperty("BASE_URL") ?: j_2.b(p1).getString(R.string.BASE_URL)
                // The OkHttpClient, and so any interceptors attached to it, comes from p1, not
                // from this class. Branch 22 only passes it on to the builder.
                val client = p1.a(null, okhttp3.OkHttpClient::class, null) as okhttp3.OkHttpClient
                val builder = Retrofit.Builder()
                builder.baseUrl(baseUrl)
                builder.client(client)
                // The converter wraps a fresh default Gson, so no custom type adapters apply to
                // API responses.
                builder.addConverterFactory(GsonConverterFactory.create(com.google.gson.Gson()))
                builder.build()
            }
            // Repositories 23 to 27 take the same three inputs in the same order: the API, the
            // j_2.b(p1) value and the DAO for their own category.
            23 -> HomeRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, HomeCategoryDao::class, null) as HomeCategoryDao
            )
            24 -> LiveTVRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, LiveTVCategoryDao::class, null) as LiveTVCategoryDao
            )
            25 -> MovieRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, MovieCategoryDao::class, null) as MovieCategoryDao
            )
            26 -> SessionRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, SeriesCategoryDao::class, null) as SeriesCategoryDao
            )
            27 -> MyAppsRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, MyAppsDao::class, null) as MyAppsDao
            )
            // ContinueWatchingRepository, aliased RemoteRepository, takes only the API and the
            // j_2.b(p1) value, with no DAO.
            28 -> RemoteRepository(p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi, j_2.b(p1))
            else -> return ServiceRepository(p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi, j_2.b(p1))
        }

    }

}
