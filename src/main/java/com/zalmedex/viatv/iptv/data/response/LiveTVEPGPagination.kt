/*
 * Models one page of LiveTVEPG entries plus paging metadata, read by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor, so LiveTVEPG must be parcelable too;
 * only the previous and next page URLs accept null.
 */
@Parcelize
data class LiveTVEPGPagination(
    @SerializedName("data")
    val liveTV: List<LiveTVEPG>,
    @SerializedName("current_page")
    val currentPage: Int = 0,
    @SerializedName("last_page")
    val lastPage: Int = 0,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("from")
    val from: Int = 0,
    @SerializedName("to")
    val to: Int = 0,
    @SerializedName("per_page")
    val perPage: Int = 0,
    @SerializedName("path")
    val path: String = "",
    @SerializedName("first_page_url")
    val firstPageUrl: String = "",
    @SerializedName("prev_page_url")
    val prevPageUrl: String? = "",
    @SerializedName("next_page_url")
    val nextPageUrl: String? = "",
    @SerializedName("last_page_url")
    val lastPageUrl: String = "",
) : Parcelable
