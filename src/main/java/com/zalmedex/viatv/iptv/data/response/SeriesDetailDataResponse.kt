package com.zalmedex.viatv.iptv.data.response

import g9.SerializedName
import app.ui.recycler.ApiStatusHolder

/**
 * Wraps a single Series detail under the "response" key.
 */
data class SeriesDetailDataResponse(
    @SerializedName("response") var response: Series
) : ApiStatusHolder()
