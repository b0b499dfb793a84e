/*
 * Gson reads a logout reply whose response field is a plain string.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class LogoutDataResponse(
    @field:FieldName("response") val response : String
) : ApiStatusHolder() {
}
