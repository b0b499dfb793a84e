/*
 * Holds a category id, a date string and a page number, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LiveTVCategoryEPGPaginationDataRequest(
    val categoryId: Int,
    val date: String,
    val page: Int
)
