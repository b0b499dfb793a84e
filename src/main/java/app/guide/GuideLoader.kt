/*
 * Fetches guide data after checking, in order, that the device is online, the HTTP status and the
 * body's isSuccess flag, and stores the body in both guideDataResponse and guideData.
 * SaveGuideDataAction runs on the IO dispatcher only after all checks pass, and the success result
 * is returned after it. Any exception along the way, including one from the save, becomes an
 * ErrorResult.
 */
package app.guide

import android.content.Context
import connectivity.NetworkUtils
import app.payment.bills.ContentUtils
import app.database.adapters.GuideDataDao
import logging.AppLog
import app.network.ErrorResult
import app.network.Result
import app.result.ResponseHandler as ResultHelper
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.GuideDataResponse
import compat.ErrorMapper as ErrorHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import we.j_2

/**
 * Loads guide data from the API and keeps the latest response.
 */
class GuideLoader(
    val api: ViaTVIPTVApi,
    val context: Context,
    @JvmField val listener: GuideDataDao
) {
    /**
     * Set whenever a non-null body arrives; unlike guideData, reading it before the first one
     * throws.
     */
    lateinit var guideDataResponse: GuideDataResponse

    /** The last response, or null before the first one (what the save step stores). */
    @JvmField var guideData: GuideDataResponse? = null

    suspend fun loadGuide(): Result {
        if (!NetworkUtils.isOnline(context)){
            return ContentUtils.createError(null, 1, null, "5220", 5220).let { response ->
                ContentUtils.withMessage(
                    response,
                    "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                    "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                    response
                )
            }
        }

        try {
            val guideResponse = api.getGuide()

            if (!guideResponse.isSuccessful) return ResultHelper.failure(guideResponse)
            (guideResponse.body())?.let { guideDataResponse ->
                j_2.i0(
                    AppLog.tagOf(this) +
                    " @@Status ${guideDataResponse.status} ${guideDataResponse.isSuccess}"
                )
                this.guideDataResponse = guideDataResponse as GuideDataResponse
                this.guideData = this.guideDataResponse
            }

            // Reads the stored property, so a null body with nothing stored yet throws here and
            // ends in the catch below.
            if (!guideDataResponse.isSuccess){
                return ResultHelper.failure(guideResponse)
            }

            // The save runs only for a successful body and finishes before success is returned; a
            // throw from it is rethrown by withContext and caught below.
            withContext(Dispatchers.IO){
                SaveGuideDataAction(this@GuideLoader, null).invoke(this, null)
            }
            return ResultHelper.success(guideResponse)

        }catch (e: Exception){
            val errorDataResponse = ErrorHandler.toErrorResponse(e)
            return ErrorResult(errorDataResponse)
        }

    }
}
