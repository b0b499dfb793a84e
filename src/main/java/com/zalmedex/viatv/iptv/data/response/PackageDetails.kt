package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * The user's package: its status ("Active", "Disabled", "Payment Pending"), expiry, the message to
 * show, and the profiles it holds with their count and limit.
 */
data class PackageDetails(
    @SerializedName("package_status")
    var packageStatus: String? = "",
    @SerializedName("package_expiry")
    var packageExpiry: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("profile_count")
    var profileCount: Int = 0,
    @SerializedName("profile_max_count")
    var profileMaxCount: Int = 0,
    @SerializedName("profile")
    var profile: List<Profile> = ArrayList()
)
