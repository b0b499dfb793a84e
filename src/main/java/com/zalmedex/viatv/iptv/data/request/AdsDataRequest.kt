/*
 * Holds a single screen saver string as an immutable value with value-based equality.
 */
package com.zalmedex.viatv.iptv.data.request

data class AdsDataRequest(
    val screenSaver: String
)
