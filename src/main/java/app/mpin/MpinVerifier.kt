/*
 * Checks an MPIN with the API and returns either an error result or a ResultHelper success or
 * failure, typed as Any. Without a network connection it returns the 5220 error and skips the API
 * call; otherwise the body of a successful response is kept in mpinResponse, and any exception
 * becomes an ErrorResult through ErrorMapper.
 */
package app.mpin

import android.content.Context
import app.network.ErrorResult
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.MpinDataRequest
import com.zalmedex.viatv.iptv.data.response.MpinDataResponse
import logging.AppLog
import we.j_2
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultHelper
import compat.ErrorMapper
import connectivity.NetworkUtils

class MpinVerifier(
    private val api: ViaTVIPTVApi,
    private val context: Context
) {

    lateinit var mpinResponse: MpinDataResponse

    suspend fun verifyMpin(request: MpinDataRequest): Any {
        if (!NetworkUtils.isConnected(context)) {
            val errorResponse =
                ContentUtils.errorResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorResult(
                errorResponse,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                errorResponse
            )
        }

        return try {
            val data = api.getMpinVerify(request.mpin).apply {
                if (isSuccessful) {
                    body()?.apply {
                        // this@MpinVerifier is needed because inside apply, this refers to the
                        // response body.
                        j_2.i0("${AppLog.tag(this@MpinVerifier)} @@Status ${status} ${"1" == status}")
                        mpinResponse = this
                    }
                }
            }
            if (data.isSuccessful) {
                // Only an HTTP success whose status is "1" counts; for example, status "0" on a
                // successful response is still a failure that carries the raw response.
                if (mpinResponse.status == "1") ResultHelper.success(data) else ResultHelper.failure(
                    data
                )
            } else ResultHelper.failure(data)
        } catch (e: Exception) {
            val errorResponse1 = ErrorMapper.fromException(e)
            ErrorResult(errorResponse1)
        }
    }
}
