/*
 * Describes dashboard branding read from JSON, where Gson fills each property from the key named
 * in its SerializedName annotation. Parcelize generates the Parcelable code, so the object can be
 * written to a Parcel.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only backgroundImages has no default, so every constructor call must pass it, even if only as
 * null. BackgroundImages must itself be parcelable for Parcelize to accept this list.
 */
@Parcelize
data class DashboardInterface(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("watermark")
    var watermark: String = "",
    @SerializedName("company_logo")
    var companyLogo: String = "",
    @SerializedName("background_color")
    var backgroundColor: String = "",
    @SerializedName("background_image")
    var backgroundImage: String = "",
    @SerializedName("background_images")
    var backgroundImages: List<BackgroundImages>?,
    @SerializedName("background_image_app")
    var backgroundImageApp: String = "",
    @SerializedName("associated_with")
    var associatedWith: String = ""
) : Parcelable
