/*
 * Turns a user's package details into Gson JSON text and back, building a new Gson on each call. A
 * null value is written as the text null, which reads back as null.
 */
package com.zalmedex.viatv.iptv.db.converter

import com.google.gson.GsonBuilder
import com.zalmedex.viatv.iptv.data.response.PackageDetails

/**
 * Room's type converter of a user's package details: the value is kept as JSON text, nulls kept.
 */
class PackageDetailsConverters {
    fun fromString(value: String?): PackageDetails? =
        GsonBuilder().serializeNulls().create().fromJson(value, `PackageDetailsConverters$fromString$objects$1`().type)

    fun toString(value: PackageDetails?): String? = GsonBuilder().serializeNulls().create().toJson(value)
}
