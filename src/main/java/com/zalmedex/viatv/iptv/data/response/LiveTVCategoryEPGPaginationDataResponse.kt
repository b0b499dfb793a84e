package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import g9.b_2

/**
 * Same "response" envelope as the unpaginated form, but carrying a paged channel set.
 */
data class LiveTVCategoryEPGPaginationDataResponse(
    @b_2("response") val category: LiveTVCategoryEPGPagination
) : ApiStatusHolder()
