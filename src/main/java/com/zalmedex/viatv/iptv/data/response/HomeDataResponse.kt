/*
 * Gson target that holds the home payload under the JSON key "response" and extends
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class HomeDataResponse(
    @SerializedName("response")
    val response: HomeResponse
) : ApiStatusHolder()
