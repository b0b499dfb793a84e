/*
 * Wraps four live-TV API calls so that each one returns a Result. Each suspend method first checks
 * connectivity and, when offline, returns a 5220 no-network error without touching the API.
 * Otherwise it makes the call, stores any non-null body in its own public lateinit field, and
 * treats the outcome as success only when the response succeeded and the stored status is "1".
 * Exceptions thrown by the API call, logging or mapping steps are caught and turned into an
 * ErrorResult through ErrorMapper.
 */
package app.coroutine

import android.content.Context
import logging.AppLog
import app.result.ResponseHandler as ResponseMapper
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest
import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest
import com.zalmedex.viatv.iptv.data.response.LiveTVChannelEPGDataResponse
import com.zalmedex.viatv.iptv.data.response.LiveTVDataResponse
import com.zalmedex.viatv.iptv.data.response.LiveTVFavoriteDataResponse
import app.database.adapters.LiveTVCategoryDao
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import compat.ErrorMapper
import util.Checks
import connectivity.NetworkUtils

/**
 * The api handles every request, and the context is used only for the connectivity check before
 * each call.
 */
class LiveTvRepository (
    val api: ViaTVIPTVApi,
    val context: Context,
    daoLiveTVCategory : LiveTVCategoryDao
    ) {

    /**
     * Holds the last body fetchLiveTv received. Because it is lateinit, reading it before any body
     * has been stored throws UninitializedPropertyAccessException.
     */
    lateinit var liveTVDataResponse: LiveTVDataResponse
    /**
     * Filled by fetchLiveTvAdvance from the same getLiveTV endpoint that fetchLiveTv uses, but
     * kept apart so neither call overwrites the other's stored body.
     */
    lateinit var liveTVAdvanceDataResponse: LiveTVDataResponse
    /**
     * Replaced by every fetchChannelEpg call that gets a non-null body, so it always reflects the
     * last channel and date requested.
     */
    lateinit var liveTVChannelEPGDataResponse: LiveTVChannelEPGDataResponse
    /**
     * Holds the reply from the last setFavorite call that carried a body.
     */
    lateinit var liveTVFavoriteDataResponse: LiveTVFavoriteDataResponse

    /**
     * Fetches the live-TV list through getLiveTV and stores the body in liveTVAdvanceDataResponse
     * rather than liveTVDataResponse. It never throws from the API path, and each failure comes
     * back as a Result.
     */
    suspend fun fetchLiveTvAdvance(): Result {

        var mResult: Result

        //check network
        if (!NetworkUtils.isConnected(context)) {

            // The code 5220 goes in both as the string "5220" and as the int 5220. The same
            // user-facing text is passed twice to toErrorResult.
            val mError =
                ContentUtils.buildError(null, 1, null, "5220", 5220)
            val mErrorData = ContentUtils.toErrorResult(
                mError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                mError
            )

            mResult = mErrorData
        } else {

            try {

                //normal call
                val callLiveTvAdvanceResultData = api.getLiveTV()

                // Success needs two gates: the response must report success, and the stored body's
                // status must map to true. If the first gate fails, the body is never read.
                mResult = if (callLiveTvAdvanceResultData.isSuccessful) {

                    val data = callLiveTvAdvanceResultData.body()

                    //check the result
                    if (data != null) {
                        // Logs the raw status next to its mapped flag. For example, status "0"
                        // logs " @@Status 0 false".
                        Checks.debugLog(
                            AppLog.tag(this) +
                                    " @@Status " + data.getStatus() + " " +
                                    when (data.getStatus()) { "1" -> true; "0" -> false; else -> false }
                        )
                        // The status check below reads this field rather than the local data, so
                        // the body has to be stored first.
                        liveTVAdvanceDataResponse = data
                    }

                    // only status "1" counts as success
                    if (when (liveTVAdvanceDataResponse.getStatus()) { "1" -> true; "0" -> false; else -> false }) {
                        // Only the exact string "1" gets here. "0", "2" or any other value falls
                        // through to toError, even though the response itself succeeded.
                        ResponseMapper.toSuccess(callLiveTvAdvanceResultData)
                    } else {
                        ResponseMapper.toError(callLiveTvAdvanceResultData)
                    }

                } else {
                    // A response that did not succeed is passed to toError as it is, with no
                    // status check.
                    ResponseMapper.toError(callLiveTvAdvanceResultData)
                }

            } catch (ex: Exception) {
                //exception
                val mError = ErrorMapper.fromException(ex)
                // Any exception from the call or from mapping ends here. ErrorMapper turns it into
                // the error carried by the ErrorResult.
                mResult = ErrorResult(mError)
            }

        }

        // Every branch above assigns mResult exactly once, which is why the var needs no initial
        // value.
        return mResult

    }

    /**
     * Follows the same steps as fetchLiveTvAdvance against getLiveTV, but keeps the body in
     * liveTVDataResponse.
     */
    suspend fun fetchLiveTv(): Result {

        var mResult: Result

        //check network
        if (!NetworkUtils.isConnected(context)) {

            val mError =
                ContentUtils.buildError(null, 1, null, "5220", 5220)
            val mErrorData = ContentUtils.toErrorResult(
                mError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                mError
            )

            mResult = mErrorData
        } else {

            try {

                //normal call
                val callLiveTvResultData = api.getLiveTV()

                // Success again needs both a successful response and a status of "1" on the stored
                // body.
                mResult = if (callLiveTvResultData.isSuccessful) {

                    val data = callLiveTvResultData.body()

                    //check the result
                    if (data != null) {
                        Checks.debugLog(
                            AppLog.tag(this) +
                                    " @@Status " + data.getStatus() + " " +
                                    when (data.getStatus()) { "1" -> true; "0" -> false; else -> false }
                        )
                        liveTVDataResponse = data
                    }

                    // only status "1" counts as success
                    if (when (liveTVDataResponse.getStatus()) { "1" -> true; "0" -> false; else -> false }) {
                        ResponseMapper.toSuccess(callLiveTvResultData)
                    } else {
                        ResponseMapper.toError(callLiveTvResultData)
                    }

                } else {
                    ResponseMapper.toError(callLiveTvResultData)
                }

            } catch (ex: Exception) {
                //exception
                val mError = ErrorMapper.fromException(ex)
                mResult = ErrorResult(mError)
            }

        }

        return mResult

    }

    /**
     * Takes the channelId and date from the request object and passes them to getLiveTV as two
     * separate arguments. The request object itself is not sent.
     */
    suspend fun fetchChannelEpg(liveTVChannelEPGDataRequest : LiveTVChannelEPGDataRequest) : Result {

        var mResult: Result

        //check network
        if (!NetworkUtils.isConnected(context)) {

            val mError =
                ContentUtils.buildError(null, 1, null, "5220", 5220)
            val mErrorData = ContentUtils.toErrorResult(
                mError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                mError
            )

            mResult = mErrorData
        } else {

            try {

                //normal call
                val callChannelEpgData = api.getLiveTVChannelEPG(liveTVChannelEPGDataRequest.channelId, liveTVChannelEPGDataRequest.date)

                // As in the list fetches, the status check reads liveTVChannelEPGDataResponse
                // after the new body has been stored in it.
                mResult = if (callChannelEpgData.isSuccessful) {

                    val data = callChannelEpgData.body()

                    //check the result
                    if (data != null) {
                        Checks.debugLog(
                            AppLog.tag(this) +
                                    " @@status " + data.getStatus() + " " +
                                    when (data.getStatus()) { "1" -> true; "0" -> false; else -> false }
                        )
                        liveTVChannelEPGDataResponse = data
                    }

                    // only status "1" counts as success
                    if (when (liveTVChannelEPGDataResponse.getStatus()) { "1" -> true; "0" -> false; else -> false }) {
                        // For example, a successful response with status "1" maps to toSuccess,
                        // while status "0" maps to toError.
                        ResponseMapper.toSuccess(callChannelEpgData)
                    } else {
                        ResponseMapper.toError(callChannelEpgData)
                    }

                } else {
                    ResponseMapper.toError(callChannelEpgData)
                }

            } catch (ex: Exception) {
                //exception
                val mError = ErrorMapper.fromException(ex)
                mResult = ErrorResult(mError)
            }

        }

        return mResult
    }

    /**
     * Sends the channelId and favorite value from the request to setFavoriteLiveTV. It follows the
     * same network, status and exception handling as the fetch methods.
     */
    suspend fun setFavorite(liveTVFavoriteSetDataRequest : LiveTVFavoriteSetDataRequest) : Result {

        var mResult: Result

        //check network
        if (!NetworkUtils.isConnected(context)) {

            val mError =
                ContentUtils.buildError(null, 1, null, "5220", 5220)
            val mErrorData = ContentUtils.toErrorResult(
                mError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                mError
            )

            mResult = mErrorData
        } else {

            try {

                //normal call
                val callFavoriteData = api.setFavoriteLiveTV(liveTVFavoriteSetDataRequest.channelId, liveTVFavoriteSetDataRequest.favorite)

                mResult = if (callFavoriteData.isSuccessful) {

                    val data = callFavoriteData.body()

                    //check the result
                    if (data != null) {
                        Checks.debugLog(
                            AppLog.tag(this) +
                                    " @@Status " + data.getStatus() + " " +
                                    when (data.getStatus()) { "1" -> true; "0" -> false; else -> false }
                        )
                        // Overwrites the previous favorite reply, so only the outcome of the
                        // latest toggle is kept.
                        liveTVFavoriteDataResponse = data
                    }

                    // only status "1" counts as success
                    if (when (liveTVFavoriteDataResponse.getStatus()) { "1" -> true; "0" -> false; else -> false }) {
                        ResponseMapper.toSuccess(callFavoriteData)
                    } else {
                        ResponseMapper.toError(callFavoriteData)
                    }

                } else {
                    // The server's status is only consulted when the response itself succeeded.
                    ResponseMapper.toError(callFavoriteData)
                }

            } catch (ex: Exception) {
                //exception
                val mError = ErrorMapper.fromException(ex)
                mResult = ErrorResult(mError)
            }

        }

        // Connectivity errors, server rejections and exceptions all come back to the caller as a
        // Result, so the caller has to check its type.
        return mResult
    }

}
