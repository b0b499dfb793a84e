/*
 * Plan package read from JSON, with snake_case keys mapped to camelCase properties, and Parcelable
 * so it can travel in Android bundles and intents.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanPackage(
    @SerializedName("id") val id: Int?,
    @SerializedName("package_name") val packageName: String?,
    @SerializedName("package_price") val packagePrice: Double?,
    @SerializedName("package_description") val packageDescription: String?,
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("suffix") val suffix: String?,
    @SerializedName("channels") val channels: List<Channels>?
) : Parcelable
