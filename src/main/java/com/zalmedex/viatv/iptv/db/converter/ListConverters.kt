/*
 * Writes any list as Gson JSON text, whatever its element type, with null fields kept; a null list
 * becomes the text null.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder

/**
 * Writes a list column (the homes of a home category, the movies of a movie category, a movie's
 * cast and genres, the series of a series category) as JSON text, nulls kept.
 */
class ListConverters {
    fun toJson(value: List<*>?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
