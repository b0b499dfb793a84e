/*
 * Reads the PackageDetails under the JSON key "response" and extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class ProfileAddDataResponse(
    @SerializedName("response") val packageDetails: PackageDetails
) : ApiStatusHolder()
