/*
 * Gson target for a login reply whose "response" key is a single string.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LoginDataResponse(
    @SerializedName("response")
    val response: String = ""
) : ApiStatusHolder()
