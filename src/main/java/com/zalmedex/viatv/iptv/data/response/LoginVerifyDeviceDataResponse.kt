/*
 * Gson reads a device-verify reply whose response field holds a Status.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class LoginVerifyDeviceDataResponse(
    @field:FieldName("response") val response : Status
) : ApiStatusHolder() {
}
