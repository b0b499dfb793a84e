/*
 * Holds two profile ids: the target profileId and previousProfileId.
 */
package com.zalmedex.viatv.iptv.data.request

data class ProfileSetDataRequest(
    val profileId: Int,
    val previousProfileId: Int,
)
