package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import json.FieldName

/**
 * Wraps the sliders and contents found under the response key.
 */
data class MovieDataResponse(
    @field:FieldName("response") var response : MovieData
) : ApiStatusHolder() {
}
