/*
 * Gson target for a reply whose "response" key holds one string; it extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LiveTVFavoriteDataResponse(
    @SerializedName("response")
    val response: String = ""
) : ApiStatusHolder()
