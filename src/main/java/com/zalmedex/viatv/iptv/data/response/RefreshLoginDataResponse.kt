/*
 * Gson reads the "response" object of a refreshed login into a User and extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as b_2

data class RefreshLoginDataResponse(
    @b_2("response")
    val user: User
) : ApiStatusHolder()
