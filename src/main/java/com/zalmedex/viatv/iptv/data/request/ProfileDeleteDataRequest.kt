/*
 * Carries the single integer id of a profile to delete.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileDeleteDataRequest(
    val profileId: Int
)
