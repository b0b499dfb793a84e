/*
 * Turns the background image list into Gson JSON text and back, with null fields kept. The
 * TypeToken subclass carries the element type, so entries come back as BackgroundImages objects
 * rather than maps.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder
import com.zalmedex.viatv.iptv.data.response.BackgroundImages

/**
 * Room's type converter of the dashboard's background images: the value is kept as JSON text, nulls kept.
 */
class BackgroundImagesListConverters {
    fun fromString(value: String?): List<BackgroundImages>? =
        GsonBuilder().serializeNulls().create().fromJson(value, `BackgroundImagesListConverters$fromString$listType$1`().type)

    fun toString(value: List<BackgroundImages>?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
