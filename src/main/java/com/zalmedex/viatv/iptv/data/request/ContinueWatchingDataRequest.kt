/*
 * Bundles content, series, season and part ids with a content type, duration and current timestamp
 * as one immutable value.
 */
package com.zalmedex.viatv.iptv.data.request

data class ContinueWatchingDataRequest(
    val contentType :String,
    val contentId: Int,
    val duration: Long,
    val currentTimestamp: Long,
    val seriesId: Int,
    val seasonId: Int,
    val partId: Int
)
