/*
 * Fetches the hotel menu and hotel highlight from the API, caching the last non-null body of each
 * call in a field. Each fetch first checks connectivity and makes no request when offline. A
 * successful call with status "1" yields a success result, and other responses yield a failure
 * result. Exceptions become an ErrorResult, so the untyped return carries one of three result
 * shapes.
 */
package coroutines

import android.content.Context
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse
import com.zalmedex.viatv.iptv.data.response.HotelHighlightDataResponse
import com.zalmedex.viatv.iptv.data.response.HotelMenuDataResponse
import connectivity.NetworkUtils
import compat.ErrorMapper as ExceptionMapper
import logging.AppLog
import app.network.ErrorResult
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultUtils
import util.Checks

class ChannelRepository(
    val api: ViaTVIPTVApi,
    val context: Context
) {

    /**
     * Assigned only when a successful response has a body, so reading it before that throws.
     */
    lateinit var hotelMenuDataResponse: HotelMenuDataResponse
    lateinit var hotelHighlightDataResponse: HotelHighlightDataResponse

    /**
     * Wraps the response through ResultUtils, or returns an ErrorResult, depending on network
     * state, HTTP outcome and the stored status.
     */
    suspend fun fetchHotelMenu(): Any {
        return if (NetworkUtils.isConnected(context)) {
            try {
                val request = api.getHotelMenu()
                if (request.isSuccessful()) {
                    val body = request.body()
                    // a missing body keeps the previously stored response
                    if (body != null) {
                        Checks.log(
                            "${AppLog.tag(this)} " +
                                    "@@Status ${body.getStatus()} " +
                                    "${body.getStatus() == "1"}")

                        hotelMenuDataResponse = body
                    }

                    // The check reads the stored field, not this body, so a successful call with
                    // no body reuses the status of the last stored response.
                    return if (hotelMenuDataResponse.getStatus() == "1") {
                        ResultUtils.success(request)
                    } else {
                        ResultUtils.failure(request)
                    }
                }
                // Reached only for non-successful HTTP responses.
                ResultUtils.failure(request)
            } catch (e: Exception) {
                // This also catches the exception thrown when the stored field is read before it
                // was ever assigned.
                ErrorResult(ExceptionMapper.toErrorResponse(e))
            }
        } else {
            // The code 5220 is passed both as a string and as an int.
            val format: ErrorDataResponse = ContentUtils.createError(null, 1, null, "5220", 5220)
            val msg = "Error 5220: No Network Connectivity. Please check your network connection and try again."
            ContentUtils.toErrorResult(format, msg, msg, format)
        }

    }

    /**
     * Same flow as fetchHotelMenu, but for the highlight endpoint and its own stored field.
     */
    suspend fun fetchHotelHighlight(): Any {
        return if (NetworkUtils.isConnected(context)) {
            try {
                val request = api.getHotelHighlight()
                if (request.isSuccessful()) {
                    val body = request.body()
                    // a missing body keeps the previously stored response
                    if (body != null) {
                        Checks.log(
                            "${AppLog.tag(this)} " +
                                    "@@Status " +
                                    "${body.getStatus()} " +
                                    "${body.getStatus() == "1"}")

                        hotelHighlightDataResponse = body
                    }

                    return if (hotelHighlightDataResponse.getStatus() == "1") {
                        ResultUtils.success(request)
                    } else {
                        ResultUtils.failure(request)
                    }
                }
                ResultUtils.failure(request)
            } catch (e: Exception) {
                ErrorResult(ExceptionMapper.toErrorResponse(e))
            }
        } else {
            val format: ErrorDataResponse = ContentUtils.createError(null, 1, null, "5220", 5220)
            val msg = "Error 5220: No Network Connectivity. Please check your network connection and try again."
            ContentUtils.toErrorResult(format, msg, msg, format)
        }
    }
}
