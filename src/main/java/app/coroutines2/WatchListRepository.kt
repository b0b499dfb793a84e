/*
 * Sends one watch-list status change to the API and returns a result object describing the
 * outcome. When the device is offline it returns a 5220 error without calling the API. Otherwise
 * each non-null response body is cached in lastResponse, and success requires the cached status to
 * equal "1". Exceptions become an ErrorResult.
 */
package app.coroutines2

import android.content.Context
import connectivity.NetworkUtils as NetworkChecker
import logging.AppLog
import app.network.ErrorResult
import app.payment.bills.ContentUtils
import app.result.ResponseHandler
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse
import compat.ErrorMapper

class WatchListRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context
) {

    /**
     * Kept across calls on this instance; reading it before any body was stored throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastResponse: MyWatchListSetDataResponse

    /**
     * The result is untyped: a ContentUtils error, a ResponseHandler outcome or an ErrorResult.
     */
    suspend fun setWatchListStatus(request: MyWatchListSetDataRequest
    ): Any {
        if (!NetworkChecker.isConnected(context)) {
            val errorLog = ContentUtils.createErrorResponse(null, 1, null, "5220", 5220)
            return ContentUtils.buildErrorResult(
                errorLog,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                errorLog
            )
        }
        return try {
            val response = api.setMyWatchList(
                request.contentType, request.contentId, request.status)
            // Non-2xx responses skip the body and the cache entirely.
            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    println("${AppLog.tagFor(this)} @@Status ${it.status} ${it.status == "1"}")
                    lastResponse = it
                }
                // Without a body the previously stored response decides the outcome
                if (lastResponse.status == "1") {
                    ResponseHandler.success(response)
                } else {
                    ResponseHandler.failure(response)
                }
            } else {
                ResponseHandler.failure(response)
            }
        } catch (exp: Exception) {
            // This also catches the uninitialized-lastResponse case when the first successful
            // response has no body.
            ErrorResult(ErrorMapper.toErrorData(exp))
        }
    }
}
