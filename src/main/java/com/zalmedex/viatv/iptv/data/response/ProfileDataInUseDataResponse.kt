/*
 * Reads the boolean under the JSON key "response" into profile, extending ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class ProfileDataInUseDataResponse(
    @SerializedName("response") val profile: Boolean
) : ApiStatusHolder()
