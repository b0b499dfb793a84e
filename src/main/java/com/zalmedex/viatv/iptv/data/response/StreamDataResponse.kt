/*
 * Maps a stream reply to its playable URL and tells success from failure.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

/**
 * Reply to a stream request: the playable URL sits under "response". Status "1" is a success.
 */
data class StreamDataResponse(
    @SerializedName("response")
    val stream: Stream
) : ApiStatusHolder() {
    /**
     * Only the exact status "1" counts as success; a null or any other status gives false.
     */
    val isSuccess: Boolean
        get() = "1" == status
}

/**
 * The URL to play for the requested content.
 */
data class Stream(
    @SerializedName("stream_url")
    val streamUrl: String = ""
)
