/*
 * Immutable wrapper around a single integer profile id, with value equality.
 */
package com.zalmedex.viatv.iptv.data.request

data class LogoutDataRequest(
    val profileId: Int
)
