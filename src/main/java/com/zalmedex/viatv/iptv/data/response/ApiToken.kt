/*
 * Holds the token string Gson reads from the JSON "api_token" key.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName as b_2

data class ApiToken(
    @b_2("api_token")
    var apiToken: String = ""
)
