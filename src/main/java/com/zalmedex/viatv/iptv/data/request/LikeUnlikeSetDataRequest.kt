/*
 * Pairs a content type and content id with a status string in one immutable value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LikeUnlikeSetDataRequest(
    val contentType :String,
    val contentId: Int,
    val status: String
)
