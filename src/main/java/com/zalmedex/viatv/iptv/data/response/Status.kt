package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * Result of the device check: whether the device is known, and the service it was last logged in
 * with.
 */
data class Status(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("service_name")
    val serviceName: String = "",
    @SerializedName("service_type")
    val serviceType: String = ""
)
