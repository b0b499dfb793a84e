/*
 * Keeps the JSON "response" value as a plain string, defaulting to empty.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class ContinueWatchingDataResponse(
    @SerializedName("response")
    val response: String = ""
) : ApiStatusHolder()
