/*
 * Turns the on-boarding object into Gson JSON text and back, building a new Gson on each call. A
 * null object is written as the text null, which reads back as null.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder
import com.zalmedex.viatv.iptv.data.response.OnBoard

/**
 * Room's type converter of the on-boarding texts: the value is kept as JSON text, nulls kept.
 */
class OnBoardConverters {
    fun fromString(value: String?): OnBoard? =
        GsonBuilder().serializeNulls().create().fromJson(value, `OnBoardConverters$fromString$objects$1`().type)

    fun toString(value: OnBoard?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
