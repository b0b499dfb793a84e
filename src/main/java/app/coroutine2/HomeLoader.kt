/*
 * Fetches the home payload over the network and turns the outcome into a Result. An offline device
 * gets a no-network error without calling the API, and an HTTP failure or a body whose isSuccess
 * is false gets a failure result. Any thrown exception is mapped to an ErrorResult. A non-null
 * body is kept in homeDataResponse for later reads.
 */
package app.coroutine2

import android.content.Context
import connectivity.NetworkUtils
import app.payment.bills.ContentUtils
import app.database.adapters.HomeCategoryDao
import logging.AppLog
import app.network.ErrorResult
import app.network.Result
import app.result.ResponseHandler as ResultHelper
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.HomeDataResponse
import compat.ErrorMapper as ErrorHandler
import we.j_2

/**
 * Fetches and validates home data from the API and keeps the latest response.
 */
class HomeLoader(
    val api: ViaTVIPTVApi,
    val context: Context,
    listener: HomeCategoryDao
) {

    /**
     * Set only when a call receives a non-null body; reading it before then throws.
     */
    lateinit var homeDataResponse: HomeDataResponse

    suspend fun loadHome(): Result {
        if (!NetworkUtils.isOnline(context)){
            // Returns before the try block, so no request is made while offline.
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
            val homeResponse = api.getHome()

            if (!homeResponse.isSuccessful){
                val homeResult = ResultHelper.failure(homeResponse)
                return homeResult
            }else{
                (homeResponse.body())?.let { homeDataResponse ->
                    j_2.i0(AppLog.tagOf(this) + " @@Status ${homeDataResponse.status} ${homeDataResponse.isSuccess}")

                    this.homeDataResponse = homeDataResponse as HomeDataResponse
                }

                // Reads the stored property; with a null body and nothing stored yet, the read
                // throws and the catch below returns an ErrorResult.
                if (!homeDataResponse.isSuccess){
                    return ResultHelper.failure(homeResponse)
                }

                return ResultHelper.success(homeResponse)
            }

        }catch (e: Exception){
            val errorDataResponse = ErrorHandler.toErrorResponse(e)
            return ErrorResult(errorDataResponse)
        }
    }

}
