/*
 * Immutable pair of profile name and picture strings, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileAddDataRequest(
    val profileName: String,
    val picture: String
)
