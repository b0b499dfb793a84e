/*
 * Fetches the user's app list from the API and turns the outcome into a Result. If there is no
 * network, it returns error 5220 without calling the API. A successful response with status "1" is
 * saved by SaveMyAppsJob before success is returned. A failed HTTP call or any other status gives
 * an error result, and exceptions are mapped through ErrorMapper.
 */
package myapps

import android.content.Context
import app.database.adapters.MyAppsDao
import app.network.Result
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.MyAppsDataResponse
import compat.ErrorMapper
import app.payment.bills.ContentUtils as ErrorResponses
import logging.AppLog
import app.result.ResponseHandler as ResultConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import connectivity.NetworkUtils

class MyAppsRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,@JvmField val dataSource: MyAppsDao) {

    /**
     * Assigned only when a successful response has a body, so it may still hold an earlier fetch's
     * data.
     */
    lateinit var  myAppsDataResponse: MyAppsDataResponse


    suspend fun fetchMyApps():Result{
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // The code 5220 is given both as text and as a number.
            val error = ErrorResponses.create(null, 1, null, "5220", 5220)
            return ErrorResponses.toResult(error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                error)
        }
        return try {

            val response  =api.getApps()
            if (response.isSuccessful){
                val data = response.body()
                if (data != null){
                    println("${AppLog.getTag(this)} @@Status "+data.status+" ${data.status=="1"}")

                    myAppsDataResponse = data
                }
               // On a first call with an empty body this property is unset, so reading it throws
               // and the catch below returns an error.
               if (myAppsDataResponse.status == "1" ){
                   val job = SaveMyAppsJob(this@MyAppsRepository, null)

                    // Runs on the IO dispatcher and suspends until the save finishes, so success
                    // is reported only afterwards.
                    withContext(Dispatchers.IO) { job.invokeSuspend(Unit) }

                   ResultConverter.success(response)
                }else{
                   ResultConverter.error(response)
               }
            }else{
                ResultConverter.error(response)
            }

        }catch (ex:Exception){
            // Covers failures from the API call, the save job and the unset property alike.
            app.network.ErrorResult(ErrorMapper.toErrorResponse(ex))
        }
    }
}
