/*
 * Carries one episode parsed by Gson, with each property bound to a JSON key, and passes it
 * between Android components as a Parcelable generated by @Parcelize.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, which gives a no-arg constructor, so Gson keeps these values for
 * absent keys; continueWatching is read from the key current_timestamp.
 */
@Parcelize
data class Episode(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("cover_image")
    var coverImage: String? = "",
    @SerializedName("cover_image_large")
    var coverImageLarge: String? = "",
    @SerializedName("cover_image_medium")
    var coverImageMedium: String? = "",
    @SerializedName("cover_image_small")
    var coverImageSmall: String? = "",
    @SerializedName("hd_url")
    var hdUrl: String? = "",
    @SerializedName("ott_url")
    var ottUrl: String? = "",
    @SerializedName("duration")
    var duration: Long = 0L,
    @SerializedName("current_timestamp")
    var continueWatching: Long = 0L
) : Parcelable
