/*
 * Describes one reminder entry read by Gson, linking channel, profile and EPG ids with a start
 * time kept as raw text, not parsed here.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

data class LiveTVReminder(
    @SerializedName("channel_id")
    val channelId: Int = 0,
    @SerializedName("profile_id")
    val profileId: Int = 0,
    @SerializedName("epg_id")
    val epgId: Int = 0,
    @SerializedName("start_time")
    val startTime: String = ""
)
