/*
 * Wraps the "profile_token" string, which is empty when built without an argument.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName as b_2

data class ProfileToken(
    @b_2("profile_token")
    var profileToken: String = ""
)
