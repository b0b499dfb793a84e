/*
 * Gson target that holds one HotelMenuResponse under "response"; the field is a var, so it can be
 * replaced after parsing.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class HotelMenuDataResponse (
    @SerializedName("response")
    var response: HotelMenuResponse
) : ApiStatusHolder()
