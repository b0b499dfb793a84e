package com.zalmedex.viatv.iptv.data.response

import g9.SerializedName
import app.ui.recycler.ApiStatusHolder

/**
 * Wraps one page of series under the "response" key.
 */
data class SeriesPaginationDataResponse(
    @SerializedName("response") var seriesPagination: SeriesPagination
) : ApiStatusHolder()
