/*
 * Holds one part of a show as Gson reads it from JSON: its id, name, description, logo, release
 * year, cover image links in four sizes and its episodes. @Parcelize lets it travel in a Bundle or
 * Intent.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The four cover image fields and episodes may be null; episodes has no default, so every Kotlin
 * call must pass it.
 */
@Parcelize
data class Part(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("logo") var logo: String = "",
    @SerializedName("cover_image") var coverImage: String? = "",
    @SerializedName("cover_image_large") var coverImageLarge: String? = "",
    @SerializedName("cover_image_medium") var coverImageMedium: String? = "",
    @SerializedName("cover_image_small") var coverImageSmall: String? = "",
    @SerializedName("release_year") var releaseYear: String = "",
    @SerializedName("episode_details") var episodes: List<Episode>?,
):Parcelable
