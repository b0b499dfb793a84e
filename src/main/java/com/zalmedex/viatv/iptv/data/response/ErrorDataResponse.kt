package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

/**
 * Error body parsed by Gson, also built by the repositories for local failures (no network):
 * status, statusCode and message come from ApiStatusHolder.
 */
data class ErrorDataResponse(
    @SerializedName("errorMessage")
    var errorMessage: String = ""
) : ApiStatusHolder()
