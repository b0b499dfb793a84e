package app.sync

import android.content.Context
import app.result.ResponseHandler as ApiResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.VersionCheckDataRequest
import com.zalmedex.viatv.iptv.data.response.VersionCheckDataResponse
import kotlinx.coroutines.withContext
import app.database.adapters.DeviceDao
import app.payment.bills.ContentUtils
import kotlinx.coroutines.Dispatchers
import app.network.Result
import app.network.ErrorResult
import util.Checks
import connectivity.NetworkUtils
import compat.ErrorMapper

/**
 * Repository handling the version check logic. It performs a network request for version checking.
 */
class VersionCheckRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    private val dispatcher: DeviceDao,
) {


    /**
     * Keeps the last response received, so it still holds an earlier call's data when a later
     * result has none.
     */
    lateinit var dataResponse: VersionCheckDataResponse

    /** The table the version check is stored in (DeviceDao holds it). */
    @JvmField val versionCheckDao: DeviceDao = dispatcher

    /**
     * A suspend function that handles the processing of a VersionCheckDataRequest.
     * It checks for network connectivity, then requests the version check. When the
     * returned status is "1", the update is run on a background dispatcher before
     * the result is returned.
     */
    suspend fun checkVersion(request: VersionCheckDataRequest): Result {
        return if (NetworkUtils.isConnected(context)) {
            try {
                val result = api.getVersionCheck(request.packageName, request.version)
                if (result.isSuccessful) {

                    result.body()?.let { data ->

                        Checks.logInfo(
                            AppLog.tag(
                                this
                            ) + " @@Status " + data.status + " " + ("1" == data.status)
                        )
                        dataResponse = data

                    }
                } else {
                    // A failed request returns here, before any status check or update runs.
                    return ApiResultMapper.failure(result)
                }

                // If a successful result carries no data and no earlier call set dataResponse,
                // reading it throws, and the catch below turns that into an ErrorResult.
                if ("1" == dataResponse.status) {
                    // The cast throws when the DAO is not a SaveVersionCheckAction; that is also
                    // caught and returned as an ErrorResult.
                    withContext(Dispatchers.IO) {
                        SaveVersionCheckAction(this@VersionCheckRepository, null).invoke(this, null)
                    }
                } else
                    return ApiResultMapper.failure(result)


                // Success is reached only when the status is "1" and the update has finished on
                // the IO dispatcher.
                ApiResultMapper.success(result)
            } catch (e: Exception) {
                ErrorResult(ErrorMapper.toErrorDataResponse(e))
            }
        } else {
            // With no connectivity the API is never called; the caller always gets the fixed 5220
            // error.
            val response = ContentUtils.createErrorDataResponse(null, 1, null, "5220", 5220)
            ContentUtils.buildErrorResult(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
    }


}
