/*
 * Immutable record of integer id, type string, integer profile and event string.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileDataInUseDataRequest(
    val id: Int,
    val type: String,
    val profile: Int,
    val event: String
)
