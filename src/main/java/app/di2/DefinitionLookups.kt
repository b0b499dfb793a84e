/*
 * Helpers that Koin definitions call to fetch what they depend on. a puts its arguments into the
 * order that Scope.get(type, qualifier, parameters) expects and returns the instance untyped, so
 * the caller casts it; Koin's get fails when no definition matches. The database extensions each
 * hand back one DAO property of the database.
 */
package app.di2

import app.database.adapters.AdsDao
import app.database.adapters.ApiTokenDao
import app.database.adapters.CacheDao
import app.database.adapters.DashboardAdvanceMenuDao
import app.database.adapters.DashboardInterfaceDao
import app.database.adapters.DashboardMenuDao
import app.database.adapters.DeviceDao
import app.database.adapters.GuideDataDao
import app.database.adapters.MovieDao
import app.database.adapters.PreferencesDao
import app.database.adapters.ProfileTokenDao
import app.database.adapters.UserDao
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * The lookups of DefinitionFactory's definitions: Koin's get in the argument order they use
 * (qualifier, class, parameters), and the database's DAOs under the names its branches use.
 */

fun Scope.a(qualifier: Qualifier?, type: KClass<*>, parameters: (() -> ParametersHolder)?): Any =
    get(type, qualifier, parameters)

/**
 * Each getter reads its property on every call and adds nothing; the pairing goes only by name,
 * e.g. getVODDao returns movieDao and getPrayerTimeDao returns adsDao, so a definition asking for
 * one name gets the DAO typed on its right.
 */
fun ViaTVIPTVDatabase.getVODDao(): MovieDao = movieDao
fun ViaTVIPTVDatabase.getEPGListingDao(): GuideDataDao = guideDataDao
fun ViaTVIPTVDatabase.getMiscellaneousDao(): CacheDao = cacheDao
fun ViaTVIPTVDatabase.getSubscriptionDao(): DeviceDao = deviceDao
fun ViaTVIPTVDatabase.getExpiryDao(): ApiTokenDao = apiTokenDao
fun ViaTVIPTVDatabase.getLiveTVDao(): DashboardMenuDao = dashboardMenuDao
fun ViaTVIPTVDatabase.getFavouriteDao(): DashboardAdvanceMenuDao = dashboardAdvanceMenuDao
fun ViaTVIPTVDatabase.getUserDetailsDao(): UserDao = userDao
fun ViaTVIPTVDatabase.getPreferenceDao(): PreferencesDao = preferencesDao
fun ViaTVIPTVDatabase.getTransactionDao(): ProfileTokenDao = profileTokenDao
fun ViaTVIPTVDatabase.getPrayerTimeDao(): AdsDao = adsDao
fun ViaTVIPTVDatabase.getLastWatchedDao(): DashboardInterfaceDao = dashboardInterfaceDao
