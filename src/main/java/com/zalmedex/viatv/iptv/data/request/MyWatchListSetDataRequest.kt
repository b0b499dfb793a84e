/*
 * Immutable record of content type, integer content id and status string.
 */
package com.zalmedex.viatv.iptv.data.request

data class MyWatchListSetDataRequest(
    val contentType: String,
    val contentId: Int,
    val status: String
)
