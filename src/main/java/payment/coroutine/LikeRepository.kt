/*
 * Sends a like or unlike for one content item and turns the outcome into a result value. When the
 * device is offline it answers at once with a 5220 error result, without calling the API.
 * Otherwise it calls the API, keeps the latest non-null body in a field, and reports success only
 * when the stored status is the string "1".
 */
package payment.coroutine

import android.content.Context
import app.network.ErrorResult as NetworkErrorResult
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse
import compat.ErrorMapper as ExceptionMapper
import connectivity.NetworkUtils as NetworkState
import app.payment.bills.ContentUtils
import logging.AppLog
import app.result.ResponseHandler as ResultUtils
import util.Checks

class LikeRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context
) {
    /**
     * Survives across calls; the status check reads this stored body, so an empty body is judged
     * by the previous response.
     */
    private lateinit var likeUnlikeSetDataResponse: LikeUnlikeSetDataResponse

    /** The name that LikeViewModel's launch block calls. */
    suspend fun setLike(request: LikeUnlikeSetDataRequest): Any? = submitLikeUnlike(request)

    suspend fun submitLikeUnlike(request: LikeUnlikeSetDataRequest): Any? {
        return if (!NetworkState.isConnected(context)) {
            val errorDataResponse = ContentUtils.newErrorResponse(null, 1, null, "5220", 5220)

            ContentUtils.errorResult(
                errorDataResponse,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                errorDataResponse
            )
        } else {
            try {
                val result = api.setLikeUnlike(
                    request.contentType,
                    request.contentId,
                    request.status
                )

                // A non-2xx HTTP response is a failure without looking at the body.
                if (result.isSuccessful) {
                    val response = result.body()

                    // An empty body keeps the previously stored response.
                    if (response != null) {
                        Checks.debugLog(
                            AppLog.nameOf(this@LikeRepository) + " @@" +
                                    "Status " + response.status + " " +
                                    ("1" == response.status)
                        )
                        likeUnlikeSetDataResponse = response
                    }
                    // The literal is on the left, so a null status counts as failure rather than
                    // throwing.
                    if ("1" == likeUnlikeSetDataResponse.status) {
                        ResultUtils.success(result)
                    } else {
                        ResultUtils.failure(result)
                    }
                } else {
                    ResultUtils.failure(result)
                }
            } catch (e: Exception) {
                // Any exception from the call or the status check is mapped to an error response
                // and returned, never thrown to the caller.
                NetworkErrorResult(ExceptionMapper.toErrorResponse(e))
            }
        }
    }
}
