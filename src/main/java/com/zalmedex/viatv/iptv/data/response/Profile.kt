/*
 * Holds one viewer profile read from JSON by Gson: its id, name, picture links in three sizes and
 * whether it is active. @Parcelize lets it pass in a Bundle or Intent. The second constructor lets
 * Java callers choose which fields take their Kotlin defaults.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * In the mask constructor, 65 sets bits 1 and 64, so id becomes 0 and active becomes false, while
 * the other fields keep the values passed. The three profile picture sizes have no bit and always
 * keep the values passed.
 */
@Parcelize
data class Profile(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("profile_name") val profileName: String = "",
    @SerializedName("picture") val picture: String? = "",
    @SerializedName("profile_large") var profileLarge: String?,
    @SerializedName("profile_medium") var profileMedium: String?,
    @SerializedName("profile_small") var profileSmall: String?,
    @SerializedName("active") var active: Boolean = false,
) : Parcelable {
    /**
     * The Java callers' form of the default-argument constructor: each bit of mask set takes that
     * field's default (64: active); marker is always null.
     */
    constructor(id: Int, profileName: String, picture: String?, profileLarge: String?, profileMedium: String?,
                profileSmall: String?, active: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) "" else profileName,
        if (mask and 4 != 0) "" else picture,
        profileLarge, profileMedium, profileSmall,
        if (mask and 64 != 0) false else active)
}
