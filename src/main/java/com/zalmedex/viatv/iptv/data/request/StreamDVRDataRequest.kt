/*
 * Holds an integer channel id plus a free-form content type string.
 */
package com.zalmedex.viatv.iptv.data.request

data class StreamDVRDataRequest(val channelId: Int, val contentType: String)
