/*
 * Reads the string under the JSON key "data", extending ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class ProfileDataTRPDataResponse(
    @SerializedName("data") val data: String
) : ApiStatusHolder()
