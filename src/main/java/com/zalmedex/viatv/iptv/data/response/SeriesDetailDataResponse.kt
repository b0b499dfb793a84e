/*
 * Wraps a single Series read from the JSON "response" key, on top of ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName
import app.ui.recycler.ApiStatusHolder

data class SeriesDetailDataResponse(
    @SerializedName("response") var response: Series
) : ApiStatusHolder()
