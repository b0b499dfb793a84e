/*
 * Holds one named category of series with its paging counts, mapped from JSON keys and passed
 * between Android components as a Parcel. The parcel constructor must read fields in the same
 * order that writeToParcel writes them: id, name, series list, total count, page and total pages.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeriesCategory(
    @SerializedName("category_id") var categoryId: Int = 0,
    @SerializedName("category_name") var categoryName: String = "",
    @SerializedName("series") var series: List<Series>,
    @SerializedName("total_count") var totalCount: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("total_pages") var totalPages: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Series>().apply {
            // The list is stored as a count followed by that many Series records, so an empty list
            // is a single 0.
            repeat(parcel.readInt()) { add(Series.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        // For example, two series write 2 followed by both records, and the count tells the reader
        // how many records to read.
        parcel.writeInt(series.size)
        series.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(totalCount)
        parcel.writeInt(page)
        parcel.writeInt(totalPages)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SeriesCategory> {
        override fun createFromParcel(parcel: Parcel) = SeriesCategory(parcel)
        override fun newArray(size: Int): Array<SeriesCategory?> = arrayOfNulls(size)
    }
}
