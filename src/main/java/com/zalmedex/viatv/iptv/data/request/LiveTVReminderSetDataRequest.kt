/*
 * Holds a channel id, an EPG id and an integer status as one immutable value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LiveTVReminderSetDataRequest(
    val channelId: Int,
    val epgId: Int,
    val status: Int
)
