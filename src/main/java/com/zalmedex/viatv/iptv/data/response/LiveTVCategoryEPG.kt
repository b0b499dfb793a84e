/*
 * Gson fills this class's channel list from the JSON "channels" array, and Parcelize lets Android
 * bundles carry it.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTVCategoryEPG(
    @b_2("channels") val liveTV: List<LiveTVEPG>
) : Parcelable
