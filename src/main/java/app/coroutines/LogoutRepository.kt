/*
 * Logs the current profile out through the remote API and, when the server confirms, wipes every
 * locally stored table tied to that session. A logout call first checks connectivity, then sends
 * the profile id, reads the response status, and only on a status of "1" runs the bulk delete on
 * the IO dispatcher before reporting success. Every failure path, whether offline, HTTP error,
 * non-"1" status or a thrown exception, comes back as an error `Result`, never as an exception.
 */
package app.coroutines

import android.content.Context
import app.database.adapters.AdsDao
import app.database.adapters.ApiTokenDao
import app.database.adapters.DashboardAdvanceMenuDao
import app.database.adapters.DashboardInterfaceDao
import app.database.adapters.DashboardMenuDao
import app.database.adapters.DeviceDao
import app.database.adapters.GuideDataDao
import app.database.adapters.HomeCategoryDao
import app.database.adapters.LiveTVCategoryDao
import app.database.adapters.MovieCategoryDao
import app.database.adapters.MovieDao
import app.database.adapters.MyAppsDao
import app.database.adapters.PreferencesDao
import app.database.adapters.ProfileDao
import app.database.adapters.ProfileTokenDao
import app.database.adapters.SeriesCategoryDao
import app.database.adapters.UserDao
import connectivity.NetworkUtils
import app.payment.bills.ContentUtils
import app.util.AppDispatchers
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest
import com.zalmedex.viatv.iptv.data.response.LogoutDataResponse
import app.network.ErrorResult
import app.network.Result
import app.result.ResponseHandler
import compat.ErrorMapper
import kotlinx.coroutines.withContext
import app.database.adapters.ApiTokenDaoImpl
import logging.AppLog
import util.Checks

class LogoutRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    private val apiTokenDao: ApiTokenDao,
    private val profileTokenDao: ProfileTokenDao,
    private val preferencesDao: PreferencesDao,
    private val userDao: UserDao,
    private val profileDao: ProfileDao,
    private val dashboardInterfaceDao: DashboardInterfaceDao,
    private val dashboardMenuDao: DashboardMenuDao,
    private val dashboardAdvanceMenuDao: DashboardAdvanceMenuDao,
    private val deviceDao: DeviceDao,
    private val guideDataDao: GuideDataDao,
    private val homeCategoryDao: HomeCategoryDao,
    private val liveTVCategoryDao: LiveTVCategoryDao,
    private val movieCategoryDao: MovieCategoryDao,
    private val movieDao: MovieDao,
    private val seriesCategoryDao: SeriesCategoryDao,
    private val myAppsDao: MyAppsDao,
    private val adsDao: AdsDao,
) {
    /**
     * Holds the body of the most recent logout response; it is assigned only when the body is
     * non-null.
     */
    lateinit var dataResponse: LogoutDataResponse

    suspend fun logout(request: LogoutDataRequest): Result {
        // Connectivity is checked before any request, so offline calls never reach the API and
        // leave local data untouched.
        if (!NetworkUtils.isConnected(context)) {
            val errorResponse =
                ContentUtils.createErrorResponse(null, 1, null, "5220", 5220).apply {
                    message =
                        "Error 5220: No Network Connectivity. Please check your network connection and try again."

                    errorMessage =
                        "Error 5220: No Network Connectivity. Please check your network connection and try again."
                }
            return ErrorResult(errorResponse)
        }

        return try {
            // Only the profile id from the request is sent to the server.
            val result = api.getLogout(request.profileId)

            // A non-2xx HTTP response returns here, before the body is read, so no tables are
            // cleared.
            if (!result.isSuccessful) {
                return ResponseHandler.handleError(result)
            }

            result.body()?.let {
                logInfo("${TAG(this)} @@Status ${it.status} ${it.status == "1"}")
                dataResponse = it
            }
            // Only the exact string "1" triggers clearing; a body with status "0" goes to
            // `handleError` even on HTTP 200, and all tables stay intact.
            if (dataResponse.status == "1") {
                // The deletes are blocking, so they run on IO, and success is reported only after
                // all of them return.
                withContext(AppDispatchers.IO) {
                    reconfigureUserDataUponLogout()
                }
                ResponseHandler.handleSuccess(result)
            } else {
                ResponseHandler.handleError(result)
            }
        } catch (e: Exception) {
            // Any exception, including one thrown partway through the deletes, becomes an
            // `ErrorResult`; tables deleted before the throw stay deleted.
            val errorResponse = ErrorMapper.toErrorResponse(e)
            ErrorResult(errorResponse)
        }
    }

    private fun logInfo(message: String) = Checks.log(message)

    @Suppress("FunctionName")
    private fun TAG(owner: Any): String = AppLog.tag(owner)

    /** Clears the session tables, so the next start goes to log-in with nothing of this user. */
    fun reconfigureUserDataUponLogout() {
        (apiTokenDao as ApiTokenDaoImpl).deleteAll()
        // Runs on the caller's thread in this fixed order, so an exception from one DAO stops the
        // remaining deletes.
        profileTokenDao.deleteAll()
        preferencesDao.deleteAll()
        userDao.deleteAll()
        profileDao.deleteAll()
        dashboardInterfaceDao.deleteAll()
        dashboardMenuDao.deleteAll()
        dashboardAdvanceMenuDao.deleteAll()
        deviceDao.deleteAll()
        guideDataDao.deleteAll()
        homeCategoryDao.deleteAll()
        liveTVCategoryDao.deleteAll()
        movieCategoryDao.deleteAll()
        movieDao.deleteAll()
        seriesCategoryDao.deleteAll()
        myAppsDao.deleteAll()
        adsDao.deleteAll()
    }
}
