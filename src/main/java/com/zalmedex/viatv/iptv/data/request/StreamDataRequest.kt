/*
 * Identifies content by integer id plus contentFor and contentType strings.
 */
package com.zalmedex.viatv.iptv.data.request

data class StreamDataRequest(val contentId: Int, val contentFor: String, val contentType: String)
