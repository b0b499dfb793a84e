/*
 * Gson target for a reminder reply whose "response" key is one string; it extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LiveTVReminderDataResponse(
    @SerializedName("response")
    val response: String = ""
) : ApiStatusHolder()
