/*
 * Fetches cache data from the API and wraps the outcome in a result object returned as Any?.
 * Unlike the ads flow, no local table is read or written here. With no network it returns a 5220
 * error result without calling the API. A status of "1" returns handleSuccess. Any other status or
 * an HTTP failure falls through to handleError. Exceptions are mapped through ExceptionMapper into
 * an ErrorResult.
 */
package app.cache

import android.content.Context

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse

import app.database.adapters.CacheDao
import app.payment.bills.ContentUtils
import logging.AppLog
import util.Checks
import connectivity.NetworkUtils
import app.result.ResponseHandler
import compat.ErrorMapper as ExceptionMapper

class CacheRepository(private val api: ViaTVIPTVApi, private val context: Context, cacheDao: CacheDao) {

    /**
     * Keeps the last parsed body; its status picks the branch below.
     */
    internal lateinit var cacheDataResponse: CacheDataResponse

    suspend fun fetchCache(): Any? {

        val errorDataResponse: ErrorDataResponse
        // Returned before the request, so offline use never reaches the API.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorDataResponse = ErrorDataResponse()
            errorDataResponse.status = "5220"
            errorDataResponse.statusCode = 5220
            return ContentUtils.toErrorResult(errorDataResponse, "Error 5220: No Network Connectivity. Please check your network connection and try again.", "Error 5220: No Network Connectivity. Please check your network connection and try again.", errorDataResponse)
        }
        return try {
            val apiResult = api.getCache()
            if (apiResult.isSuccessful) {
                apiResult.body()?.let { responseData ->
                    Checks.printLog("${AppLog.tagOf(this)} @@Status ${responseData.getStatus()} ${"1" == responseData.getStatus()}")
                    cacheDataResponse = responseData as CacheDataResponse
                }

                // Only "1" returns early; "0" and any other value leave the when and reach
                // handleError below.
                when (cacheDataResponse.status) {
                    "1" -> {
                        return ResponseHandler.handleSuccess(apiResult)
                    }
                    "0" -> {

                    }
                    else -> {

                    }
                }
            }
            // Reached for an HTTP failure and for any status other than "1".
            ResponseHandler.handleError(apiResult)
        } catch (ex: java.lang.Exception) {
            val errorDataResponse = ExceptionMapper.toErrorResponse(ex)
            app.network.ErrorResult(errorDataResponse)
        }
    }

}
