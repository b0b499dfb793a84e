/*
 * Gson places the home movie data, sliders and categories, under response.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as FieldName

data class MovieDataResponse(
    @field:FieldName("response") var response : MovieData
) : ApiStatusHolder() {
}
