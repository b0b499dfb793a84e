/*
 * Gson pairs a category name, read from "category_name", with its paged channel data, read from
 * "channels", and Parcelize lets bundles carry the result.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTVCategoryEPGPagination(
    @b_2("category_name")
    val categoryName : String = "",
    @b_2("channels")
    val liveTV: LiveTVEPGPagination
) : Parcelable
