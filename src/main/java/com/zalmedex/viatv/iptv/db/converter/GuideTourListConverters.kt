/*
 * Turns the guide tour page list into Gson JSON text and back, with null fields kept. The
 * TypeToken subclass carries the element type, so pages come back as GuideTour objects rather than
 * maps.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder
import com.zalmedex.viatv.iptv.data.response.GuideTour

/**
 * Room's type converter of the guide tour pages: the value is kept as JSON text, nulls kept.
 */
class GuideTourListConverters {
    fun fromString(value: String?): List<GuideTour>? =
        GsonBuilder().serializeNulls().create().fromJson(value, `GuideTourListConverters$fromString$listType$1`().type)

    fun toString(value: List<GuideTour>?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
