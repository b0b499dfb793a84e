/*
 * Wraps one integer movie id; the data class supplies equality and copy.
 */
package com.zalmedex.viatv.iptv.data.request

data class MovieDetailDataRequest(
    val movieId: Int,
)
