/*
 * Pairs a channel id with a date that is kept as an unparsed string.
 */
package com.zalmedex.viatv.iptv.data.request

data class LiveTVChannelEPGDataRequest(
    val channelId: Int,
    val date: String
)
