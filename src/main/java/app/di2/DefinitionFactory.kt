package app.di2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.b0_2
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase
import auth.ContextProvider
import auth.TokenRepository
import app.database.adapters.ApiTokenDao
import app.database.adapters.HomeCategoryDao
import app.database.adapters.LiveTVCategoryDao
import app.database.adapters.MovieCategoryDao
import app.database.adapters.MyAppsDao
import app.database.adapters.ProfileTokenDao
import app.database.adapters.SessionDao
import home.HomeRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import l1.x_2
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import livetv.LiveTVRepository
import app.continuation.MovieRepository
import myapps.MyAppsRepository
import remote.RemoteRepository
import service.ServiceRepository
import session.SessionRepository
import we.j_2
import java.util.ArrayDeque
import java.util.BitSet
import java.util.TreeMap

/**
 * One Koin-style definition lambda per index; invoke dispatches on index, so each companion
 * instance's number decides what it builds. Renumbering an instance or a when branch changes what
 * that definition resolves to.
 */
class DefinitionFactory(val index: Int) : Lambda<Any>(2), Function2<dh.b_2, ah.a_2, Any> {

    companion object {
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
        val databaseProvider = DefinitionFactory(11)
        val databaseDao11 = DefinitionFactory(12)
        val databaseDao12 = DefinitionFactory(13)
        val databaseDao13 = DefinitionFactory(14)
        val databaseDao14 = DefinitionFactory(15)
        val databaseDao15 = DefinitionFactory(16)
        val databaseDao16 = DefinitionFactory(17)
        val databaseDao17 = DefinitionFactory(18)
        val databaseDao18 = DefinitionFactory(19)
        val databaseDao19 = DefinitionFactory(20)
        val repositoryFactory1 = DefinitionFactory(21)
        val repositoryFactory2 = DefinitionFactory(22)
        val repositoryFactory3 = DefinitionFactory(23)
        val repositoryFactory4 = DefinitionFactory(24)
        val repositoryFactory5 = DefinitionFactory(25)
        val repositoryFactory6 = DefinitionFactory(26)
        val repositoryFactory7 = DefinitionFactory(27)
        val repositoryFactory8 = DefinitionFactory(28)
        val repositoryFactory9 = DefinitionFactory(29)

    }

    override fun invoke(p1: dh.b_2, p2: ah.a_2): Any {
        return when (index) {
            // Builds the API interface from the shared u0_2 instance, so every ViaTVIPTVApi shares
            // that instance's base URL and client.
            0 -> (p1.a(null, Retrofit::class, null) as Retrofit).create(ViaTVIPTVApi::class.java)

            // Each DAO is looked up from the single resolved ViaTVIPTVDatabase, so indices 1 to 10
            // and 12 to 19 depend on index 11 being registered.
            1 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getHomeCategoryDao()
            2 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMovieCategoryDao()
            3 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMyAppsDao()
            4 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getSessionDao()
            5 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLiveTVCategoryDao()
            6 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getVODDao()
            7 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getEPGListingDao()
            8 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getMiscellaneousDao()
            9 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getSubscriptionDao()
            10 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getExpiryDao()
            11 -> {
                // A failure to resolve the Application is reported as a configuration error asking
                // for androidContext(), not as the original exception.
                val context: Context = try {
                    p1.a(null, Application::class, null) as Application
                } catch (e: Exception) {
                    throw o.b_2(
                        "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                        1
                    )
                }
                // The database name is fixed, so this check fails only if the constant is changed
                // to an empty value.
                if (qf.h_2.u1("via_tv_iptv")) {
                    throw IllegalArgumentException(
                        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
                    )
                }
                // The same executor serves as both the query and the transaction executor.
                val executor = j.b_2.E
                var manager: ActivityManager? = null
                val systemService = context.getSystemService("activity")
                if (systemService is ActivityManager) {
                    manager = systemService
                }
                // write-ahead logging (3) unless the device reports low RAM
                val journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
                val configuration = l1.c_2(
                    context, "via_tv_iptv", qe.e_2(), b0_2(), ArrayList(), true, journalMode,
                    executor, executor, true, LinkedHashSet(), ArrayList(), ArrayList()
                )

                // load the generated <Database>_Impl class
                val fullPackage = ViaTVIPTVDatabase::class.java.`package`!!.name
                var canonicalName = ViaTVIPTVDatabase::class.java.canonicalName!!
                if (fullPackage.isNotEmpty()) {
                    // The extra 1 skips the dot after the package name; with an empty package the
                    // name is used whole.
                    canonicalName = canonicalName.substring(fullPackage.length + 1)
                }
                val implName = canonicalName.replace('.', '_') + "_Impl"
                val instance = try {
                    Class.forName(
                        if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                        true,
                        ViaTVIPTVDatabase::class.java.classLoader
                    ).newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(
                        "Cannot find implementation for " + ViaTVIPTVDatabase::class.java.canonicalName +
                            ". " + implName + " does not exist"
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Cannot access the constructor " + ViaTVIPTVDatabase::class.java + ".canonicalName"
                    )
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to create an instance of " + ViaTVIPTVDatabase::class.java + ".canonicalName"
                    )
                }
                val database = instance as ViaTVIPTVDatabase
                // The open helper is created from the configuration before the migration and
                // converter steps, because the steps after them read it through database.s().
                database.c = database.e(configuration)

                // match the required auto migration specs against the configured ones
                val usedSpecs = BitSet()
                val autoMigrationSpecMap = database.g
                val specs = configuration.o
                for (specClass in database.w()) {
                    var foundIndex = -1
                    // Scanning runs from the last configured spec down, so when several specs
                    // match one required class, the one added last wins. Every matched index is
                    // recorded so leftovers can be rejected below.
                    for (i in specs.size - 1 downTo 0) {
                        if (specClass.isAssignableFrom(specs[i].javaClass)) {
                            usedSpecs.set(i)
                            foundIndex = i
                            break
                        }
                    }
                    if (foundIndex < 0) {
                        throw IllegalArgumentException(
                            "A required auto migration spec (" + specClass.canonicalName +
                                ") is missing in the database configuration."
                        )
                    }
                    autoMigrationSpecMap.put(specClass, specs[foundIndex])
                }
                // Any configured spec that no required class claimed is an error, so the
                // configured list must hold exactly the specs the database asks for, with no
                // extras.
                for (i in specs.size - 1 downTo 0) {
                    if (!usedSpecs.get(i)) {
                        throw IllegalArgumentException(
                            "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
                        )
                    }
                }

                // register auto migrations that have no manual migration for the same versions
                for (migration in database.h(autoMigrationSpecMap) as List<m1.a_2>) {
                    val startVersion = migration.a
                    val endVersion = migration.b
                    // The map is keyed by start version, then end version; a manual migration
                    // already registered for the same pair is kept, and the auto migration is
                    // added only when that pair is absent.
                    val migrations = configuration.d.p
                    val hasMigration = if (migrations.containsKey(startVersion)) {
                        (migrations[startVersion] ?: emptyMap()).containsKey(endVersion)
                    } else {
                        false
                    }
                    if (!hasMigration) {
                        var targetMap = migrations[startVersion]
                        if (targetMap == null) {
                            targetMap = TreeMap()
                            migrations[startVersion] = targetMap
                        }
                        // This branch is reached only when no entry exists for endVersion, so the
                        // warning cannot fire as written; it would matter only if the containment
                        // check above changed.
                        if (targetMap.containsKey(endVersion)) {
                            Log.w("ROOM", "Overriding migration " + targetMap[endVersion] + " with " + migration)
                        }
                        targetMap[endVersion] = migration
                    }
                }

                ViaTVIPTVDatabase.E(x_2::class.java, database.s()) as x_2?
                val autoCloserHelper = ViaTVIPTVDatabase.E(l1.b_2::class.java, database.s()) as l1.b_2?
                val invalidationTracker = database.d
                // An auto-closer helper is not handled here; if one is found, the build stops with
                // a NullPointerException.
                if (autoCloserHelper != null) {
                    j_2.s(null, "autoCloser")
                    throw NullPointerException()
                }
                database.s().setWriteAheadLoggingEnabled(configuration.g == 3)
                database.f = configuration.e
                database.b = configuration.h
                ArrayDeque<Any>()
                database.e = configuration.f

                val invalidationServiceIntent = configuration.j
                // Multi-instance invalidation is set up only when the configuration carries an
                // intent, and it then requires both a database name and the tracker's query
                // executor.
                if (invalidationServiceIntent != null) {
                    val name = configuration.b ?: throw IllegalArgumentException("Required value was null.")
                    val appContext = configuration.a
                    val queryExecutor = invalidationTracker.a.b
                    if (queryExecutor == null) {
                        j_2.W0("internalQueryExecutor")
                        throw NullPointerException()
                    }
                    l1.q(appContext, name, invalidationServiceIntent, invalidationTracker, queryExecutor)
                }

                // match the required type converters against the configured ones
                val usedConverters = BitSet()
                val converters = configuration.n
                for ((daoClass, converterClasses) in database.x()) {
                    for (converterClass in converterClasses) {
                        var foundIndex = -1
                        // Same rule as for migration specs: the last matching converter wins, and
                        // each required converter class must match at least one configured
                        // instance or the build fails.
                        for (i in converters.size - 1 downTo 0) {
                            if (converterClass.isAssignableFrom(converters[i].javaClass)) {
                                usedConverters.set(i)
                                foundIndex = i
                                break
                            }
                        }
                        if (foundIndex < 0) {
                            throw IllegalArgumentException(
                                "A required type converter (" + converterClass + ") for " + daoClass.canonicalName +
                                    " is missing in the database configuration."
                            )
                        }
                        database.j.put(converterClass, converters[foundIndex])
                    }
                }
                // Unused converters are rejected as well, so adding one to the configuration
                // without the database declaring it breaks startup.
                for (i in converters.size - 1 downTo 0) {
                    if (!usedConverters.get(i)) {
                        throw IllegalArgumentException(
                            "Unexpected type converter " + converters[i] +
                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
                        )
                    }
                }
                database
            }

            12 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLiveTVDao()
            13 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getFavouriteDao()
            14 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getProfileDao()
            15 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getUserDetailsDao()
            16 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getPreferenceDao()
            17 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getTransactionDao()
            18 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getPrayerTimeDao()
            19 -> (p1.a(null, ViaTVIPTVDatabase::class, null) as ViaTVIPTVDatabase).getLastWatchedDao()

            20 -> TokenRepository(
                p1.a(null, ApiTokenDao::class, null) as ApiTokenDao,
                p1.a(null, ProfileTokenDao::class, null) as ProfileTokenDao
            )

            // j_2.b(p1) supplies the Context that the repositories below also receive.
            21 -> ContextProvider(j_2.b(p1))
            22 -> {
                // The base URL comes from a string resource, so it changes per build without any
                // code change.
                val baseUrl = j_2.b(p1).getString(R.string.BASE_URL)
                val client = p1.a(null, okhttp3.OkHttpClient::class, null) as okhttp3.OkHttpClient
                val builder = Retrofit.Builder()
                builder.baseUrl(baseUrl)
                builder.client(client)
                // Converter and call adapter factories are added before b() builds the instance;
                // anything added after the build is not picked up.
                builder.addConverterFactory(GsonConverterFactory.create(com.google.gson.Gson()))
                builder.build()
            }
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
                p1.a(null, SessionDao::class, null) as SessionDao
            )
            27 -> MyAppsRepository(
                p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi,
                j_2.b(p1),
                p1.a(null, MyAppsDao::class, null) as MyAppsDao
            )
            28 -> RemoteRepository(p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi, j_2.b(p1))
            else -> return ServiceRepository(p1.a(null, ViaTVIPTVApi::class, null) as ViaTVIPTVApi, j_2.b(p1))
        }

    }

}
