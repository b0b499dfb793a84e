/*
 * Fetches ads from the API and keeps the local ads table in step with the outcome. When the
 * response status is "1", the table is replaced with the fetched ads. On any other outcome (no
 * network, HTTP failure, another status, or an exception) the table is only cleared. saveAds does
 * the clearing on the IO dispatcher. AdsSaver calls saveAds and then inserts from adsDataResponse,
 * so that field must be set first.
 */
package app.ads2

import android.content.Context

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.AdsDataRequest
import com.zalmedex.viatv.iptv.data.response.AdsDataResponse
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse

import app.database.adapters.AdsDao
import app.payment.bills.ContentUtils
import logging.AppLog
import util.Checks
import connectivity.NetworkUtils
import app.result.ResponseHandler
import compat.ErrorMapper as ExceptionMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsRepository(private val api: ViaTVIPTVApi, private val context: Context, internal val cacheRepository: AdsDao) {
    /**
     * Holds the body of the last successful call; AdsSaver reads its ads list when inserting.
     */
    internal lateinit var adsDataResponse: AdsDataResponse


    suspend fun saveAds() {

        withContext(Dispatchers.IO) {
            // The stored ads are dropped; AdsSaver then inserts the fetched ones.
            cacheRepository.deleteAll()

        }
    }

    /**
     * Returns a success result only for an HTTP success with status "1"; every other path returns
     * an error result, after clearing the stored ads.
     */
    suspend fun fetchAds(request: AdsDataRequest): Any? {
        // Checked before any request, so with no network the API is never called and 5220 is the
        // status described by the message.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            saveAds()
            val errorDataResponse = ErrorDataResponse()
            errorDataResponse.status = "5220"
            errorDataResponse.statusCode = 5220
            return ContentUtils.toErrorResult(errorDataResponse, "Error 5220: No Network Connectivity. Please check your network connection and try again.", "Error 5220: No Network Connectivity. Please check your network connection and try again.", errorDataResponse)
        }
        return try {
            // Only the request's screenSaver value is sent.
            val apiResult = api.getAds(request.screenSaver)
            if (apiResult.isSuccessful) {
                apiResult.body()?.let { responseData ->
                    Checks.printLog("${AppLog.tagOf(this)} @@Status ${responseData.getStatus()} ${"1" == responseData.getStatus()}")
                    adsDataResponse = responseData as AdsDataResponse
                }
                // Reads the field set above, so the status comes from the body just received.
                when (adsDataResponse.status) {
                    "1" -> {
                        withContext(Dispatchers.IO) {
                            // Clears and then inserts, running on IO together with the DAO calls.
                            AdsSaver(this@AdsRepository).save()
                        }
                        return ResponseHandler.handleSuccess(apiResult)
                    }
                    "0" -> {
                        saveAds()
                    }
                    else -> {
                        saveAds()
                    }
                }
            } else {
                saveAds()
            }
            // Reached for a non-"1" status and for an HTTP failure.
            ResponseHandler.handleError(apiResult)
        } catch (ex: java.lang.Exception) {
            // Any exception still clears the stored ads before being mapped to an error result.
            saveAds()
            val errorDataResponse = ExceptionMapper.toErrorResponse(ex)
            app.network.ErrorResult(errorDataResponse)
        }
    }

}
