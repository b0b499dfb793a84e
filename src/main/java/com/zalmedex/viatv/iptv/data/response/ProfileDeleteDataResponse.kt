/*
 * Reads the string under the JSON key "response", empty by default, extending ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class ProfileDeleteDataResponse(
    @SerializedName("response") val response: String = "",
) : ApiStatusHolder()
