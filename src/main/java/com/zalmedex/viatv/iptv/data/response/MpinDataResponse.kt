/*
 * Gson reads an MPIN reply whose response is a string, empty by default.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class MpinDataResponse(
    @field:FieldName("response") val response : String = ""
) : ApiStatusHolder() {
}
