/*
 * Gson fills a login reply's api_token and response user into this object; apiToken defaults to
 * empty.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class LoginUserDataResponse(
    @field:FieldName("api_token") val apiToken : String = "",
    @field:FieldName("response") val user: User
) : ApiStatusHolder() {
}
