/*
 * Gson reads a list of EPG entries from the JSON "response" array, and the class inherits from
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName as b_2

data class LiveTVChannelEPGDataResponse(
    @b_2("response") val response: List<EPG>
) : ApiStatusHolder()
