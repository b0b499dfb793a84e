/*
 * Holds one page of series with its page number and totals. The list comes from the JSON "data"
 * key, and the object is parcelled as three ints followed by a count-prefixed Series list.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeriesPagination(
    @SerializedName("total_count") var totalCount: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("total_pages") var totalPages: Int = 0,
    @SerializedName("data") var series: List<Series>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<Series>().apply {
            // Reads the count that writeToParcel wrote, then rebuilds that many Series in order. A
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(Series.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(page)
        parcel.writeInt(totalPages)
        parcel.writeInt(series.size)
        series.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SeriesPagination> {
        override fun createFromParcel(parcel: Parcel) = SeriesPagination(parcel)
        override fun newArray(size: Int): Array<SeriesPagination?> = arrayOfNulls(size)
    }
}
