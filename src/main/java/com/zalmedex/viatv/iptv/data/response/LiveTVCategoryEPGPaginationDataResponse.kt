/*
 * Gson reads the paged category object under the JSON "response" key, and the class inherits from
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName as b_2

data class LiveTVCategoryEPGPaginationDataResponse(
    @b_2("response") val category: LiveTVCategoryEPGPagination
) : ApiStatusHolder()
