/*
 * Five descriptive strings, start and end time strings and a boolean mode flag, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileDataTRPDataRequest(
    val category: String,
    val type: String,
    val channelName: String,
    val movieName: String,
    val episodeName: String,
    val startTime: String,
    val endTime: String,
    val mode: Boolean
)
