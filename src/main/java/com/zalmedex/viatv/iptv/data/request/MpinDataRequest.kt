/*
 * Holds a single mpin string; data class equality compares only that string.
 */
package com.zalmedex.viatv.iptv.data.request

data class MpinDataRequest(
    val mpin: String
)
