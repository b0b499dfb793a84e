/*
 * Gson maps the JSON "response" boolean onto active; the class extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as b_2

data class ActiveProfileDataResponse(
    @b_2("response")
    val active: Boolean
) : ApiStatusHolder()
