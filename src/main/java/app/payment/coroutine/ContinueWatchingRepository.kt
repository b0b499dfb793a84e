/*
 * Sends a content item's watch position (type, ids, duration and current timestamp) to the API and
 * wraps the answer as a Result. load checks connectivity first, then calls setContinueWatching. A
 * successful HTTP answer counts as success only when its body's status is "1". Any exception
 * thrown on the way becomes an ErrorResult through ErrorMapper.
 */
package app.payment.coroutine

import android.content.Context
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse
import compat.ErrorMapper
import util.Checks
import connectivity.NetworkUtils

/**
 * Saves the playback position of a movie or an episode on the server. Offline calls return the
 * shared 5220 no-network result without touching the API.
 */
class ContinueWatchingRepository(private val api: ViaTVIPTVApi, private val context: Context) {
    /**
     * Holds the last body received. It is written before the status check in load reads it, and
     * stays unset until a first successful answer carries a body.
     */
    lateinit var continueWatchingDataResponse: ContinueWatchingDataResponse

    suspend fun load(request: ContinueWatchingDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val error = ContentUtils.buildError(null, 1, null, "5220", 5220)
            return ContentUtils.buildErrorResult(error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.", error)
        }
        return try {
            val response = api.setContinueWatching(request.contentType, request.contentId, request.duration,
                request.currentTimestamp, request.seriesId, request.seasonId, request.partId)
            if (response.isSuccessful) {
                response.body()?.let {
                    Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1" == it.status}")
                    continueWatchingDataResponse = it
                }
                // Example: an HTTP 200 whose body has status "0" still returns the failure result,
                // built from the same response.
                if ("1" == continueWatchingDataResponse.status) ResultMapper.success(response) else ResultMapper.failure(response)
            } else {
                ResultMapper.failure(response)
            }
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }
}
