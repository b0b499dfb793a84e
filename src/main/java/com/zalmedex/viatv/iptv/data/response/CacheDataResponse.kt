/*
 * Holds the Cache that Gson reads from the JSON "response" key.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class CacheDataResponse(
    @SerializedName("response")
    val cache: Cache
) : ApiStatusHolder()
