/*
 * Wraps a SeriesPagination read from the JSON "response" key, on top of ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName
import app.ui.recycler.ApiStatusHolder

data class SeriesPaginationDataResponse(
    @SerializedName("response") var seriesPagination: SeriesPagination
) : ApiStatusHolder()
