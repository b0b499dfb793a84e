/*
 * Gson reads the "response" object of a registration into a User and extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as b_2

data class RegisterDataResponse(
    @b_2("response")
    val user: User
) : ApiStatusHolder()
