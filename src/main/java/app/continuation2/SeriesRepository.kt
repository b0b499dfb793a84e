/*
 * Fetches series lists and single-series details from the IPTV API and turns each reply into a
 * Result. Both fetch methods follow the same path. First a connectivity check returns a 5220 error
 * result without any request. Otherwise the API is called and the parsed body is stored in a
 * public field. Success is chosen only when that stored body's status is "1", and any exception
 * becomes an ErrorResult instead of propagating.
 */
package app.continuation2

import android.content.Context
import app.database.adapters.SeriesCategoryDao
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest
import com.zalmedex.viatv.iptv.data.response.SeriesDataResponse
import com.zalmedex.viatv.iptv.data.response.SeriesDetailDataResponse
import compat.ErrorMapper
import util.Checks
import connectivity.NetworkUtils

/**
 * Holds the last parsed series and series-detail responses so callers can read them after a
 * successful fetch. The seriesCategoryDao parameter is taken but not stored.
 */
class SeriesRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    seriesCategoryDao: SeriesCategoryDao
) {
    /**
     * Replaced by each fetchSeries reply that has a body; reading it before the first such reply
     * throws UninitializedPropertyAccessException.
     */
    lateinit var seriesDataResponse: SeriesDataResponse
    lateinit var seriesDetailDataResponse: SeriesDetailDataResponse

    /**
     * offset and limit go straight to the API for paging, with no range check here.
     */
    suspend fun fetchSeries(offset: Int, limit: Int): Result {
        if (!NetworkUtils.isConnected(context)) {
            // Offline: the same error object is passed as both first and last argument of
            // buildErrorResult, with one message given twice.
            val error = ContentUtils.buildError(null,
                1, null,
                "5220",5220
            )
            return ContentUtils.buildErrorResult(
                error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                error
            )
        }

        return try {
            val response = api.getSeries(offset, limit)
            if (response.isSuccessful) {
                // A null body leaves the field unchanged, so the status check below reads an
                // earlier reply, or throws on the first call and lands in the catch.
                response.body()?.let {
                    Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1" == it.status}")
                    seriesDataResponse = it
                }
                // HTTP success alone is not enough: status "0" or "1 " both go to failure, only
                // exactly "1" succeeds.
                if ("1" == seriesDataResponse.status) {
                    ResultMapper.success(response)
                } else {
                    ResultMapper.failure(response)
                }
            } else {
                ResultMapper.failure(response)
            }
        } catch (exception: Exception) {
            // Catches everything from the try block, including I/O errors from the call and an
            // unset lateinit field.
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }

    suspend fun fetchSeriesDetail(request: SeriesDetailDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val error = ContentUtils.buildError(null,
                1, null,
                "5220",5220)
            return ContentUtils.buildErrorResult(
                error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                error
            )
        }

        return try {
            // Only request.seriesId is sent to the API.
            val response = api.getSeriesDetail(request.seriesId)
            if (response.isSuccessful) {
                response.body()?.let {
                    Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1" == it.status}")
                    seriesDetailDataResponse = it
                }
                if ("1" == seriesDetailDataResponse.status) {
                    ResultMapper.success(response)
                } else {
                    ResultMapper.failure(response)
                }
            } else {
                ResultMapper.failure(response)
            }
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }
}
