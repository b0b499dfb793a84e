/*
 * Gson maps a movie-detail reply's response field onto MovieDetailResponse.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class MovieDetailDataResponse(
    @field:FieldName("response") var response : MovieDetailResponse
) : ApiStatusHolder() {
}
