/*
 * Wraps one integer series id, and the data class gives value-based equality.
 */
package com.zalmedex.viatv.iptv.data.request

data class SeriesDetailDataRequest(val seriesId: Int)
