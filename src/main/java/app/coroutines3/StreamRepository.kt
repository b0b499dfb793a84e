/*
 * Requests playable stream data, either for a content item or for a channel's DVR, and converts
 * the reply into a Result. Both methods check connectivity first and, when offline, return a 5220
 * error result without calling the API. Both write the parsed body into the single
 * streamDataResponse field, so after two calls it holds whichever reply arrived last. A call
 * succeeds only on HTTP success plus status "1"; exceptions become an ErrorResult.
 */
package app.coroutines3

import android.content.Context
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.StreamDVRDataRequest
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse
import compat.ErrorMapper
import util.Checks
import connectivity.NetworkUtils

class StreamRepository(val api: ViaTVIPTVApi, private val context: Context) {
    /**
     * Shared by fetchStream and fetchStreamDvr and unset until one of them receives a non-null
     * body.
     */
    lateinit var streamDataResponse: StreamDataResponse
    suspend fun fetchStream(request: StreamDataRequest):Result{
        return if (NetworkUtils.isConnected(context)){
            try {
                // contentId, contentFor and contentType are forwarded in that order.
                val response = api.getStream(request.contentId, request.contentFor,request.contentType)
                if (response.isSuccessful){
                    // A null body keeps the previous value, which may come from a DVR call; on the
                    // very first call the status check throws and the catch returns an
                    // ErrorResult.
                    response.body()?.let {
                        Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1"==it.status}")
                        streamDataResponse = it
                    }
                    if ("1"==streamDataResponse.status){
                        ResultMapper.success(response)
                    }else{
                        ResultMapper.failure(response)
                    }
                }else{
                    ResultMapper.failure(response)
                }
            }catch (exception: Exception){
                ErrorResult(ErrorMapper.toErrorResponse(exception))
            }
        }else{
            val error = ContentUtils.buildError(null,
                1, null,
                "5220", 5220)
            ContentUtils.buildErrorResult(error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",error)
        }
    }

    suspend fun fetchStreamDvr(request: StreamDVRDataRequest):Result{
        return if (NetworkUtils.isConnected(context)){
            try {
                // Only channelId and contentType reach the DVR endpoint.
                val response = api.getStreamDVR(request.channelId, request.contentType)
                if (response.isSuccessful){
                    response.body()?.let {
                        Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1"==it.status}")
                        // Overwrites any reply stored by fetchStream, since both share this field.
                        streamDataResponse = it
                    }
                    if ("1"==streamDataResponse.status){
                        ResultMapper.success(response)
                    }else{
                        ResultMapper.failure(response)
                    }
                }else{
                    ResultMapper.failure(response)
                }
            }catch (exception: Exception){
                ErrorResult(ErrorMapper.toErrorResponse(exception))
            }
        }else{
            // Offline branch is the same as in fetchStream.
            val error = ContentUtils.buildError(null,
                1, null,
                "5220", 5220)
            ContentUtils.buildErrorResult(error,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",error)
        }
    }
}
