/*
 * Pairs a category id with a date that is kept as an unparsed string.
 */
package com.zalmedex.viatv.iptv.data.request

data class LiveTVCategoryEPGDataRequest(
    val categoryId: Int,
    val date: String
)
