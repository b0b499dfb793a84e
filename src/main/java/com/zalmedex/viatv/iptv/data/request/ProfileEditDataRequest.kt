/*
 * Bundles a profile id with its new name and picture string.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileEditDataRequest(
    val profileId: Int,
    val profileName: String,
    val picture: String
)
