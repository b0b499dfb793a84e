package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a profile can be passed between screens. The three sized picture fields have no
 * defaults, so every constructor call must pass them.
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
) : Parcelable
