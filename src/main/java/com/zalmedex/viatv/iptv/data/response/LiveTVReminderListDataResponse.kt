/*
 * Gson target whose "response" key holds a list of LiveTVReminder, defaulting to an empty list
 * when built in Kotlin without it.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LiveTVReminderListDataResponse(
    @SerializedName("response")
    val response: List<LiveTVReminder> = emptyList()
) : ApiStatusHolder()
