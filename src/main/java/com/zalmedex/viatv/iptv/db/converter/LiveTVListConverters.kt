/*
 * Turns a category's channel list into Gson JSON text and back, with null fields kept. The
 * TypeToken subclass carries the element type, so channels come back as LiveTV objects rather than
 * maps.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder
import com.zalmedex.viatv.iptv.data.response.LiveTV

/**
 * Room's type converter of a live TV category's channels: the value is kept as JSON text, nulls kept.
 */
class LiveTVListConverters {
    fun fromString(value: String?): List<LiveTV>? =
        GsonBuilder().serializeNulls().create().fromJson(value, `LiveTVListConverters$fromString$listType$1`().type)

    fun toString(value: List<LiveTV>?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
