/*
 * Pairs a channel id with a boolean favorite flag, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LiveTVFavoriteSetDataRequest(
    val channelId: Int,
    val favorite: Boolean
)
