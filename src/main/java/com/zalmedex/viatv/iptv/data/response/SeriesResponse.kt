/*
 * Holds slider series and a list of series categories parsed from JSON, parcelled as two
 * count-prefixed lists with sliders first.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeriesResponse(
    @SerializedName("sliders") var sliders: List<Series>,
    @SerializedName("contents") val contents: List<SeriesCategory>

) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<Series>().apply {
            repeat(parcel.readInt()) { add(Series.CREATOR.createFromParcel(parcel)) }
        },
        mutableListOf<SeriesCategory>().apply {
            // Each category is read through its own parcel constructor, which also reads its
            // nested Series list. Every earlier record must be read completely for the next count
            // to line up.
            repeat(parcel.readInt()) { add(SeriesCategory.CREATOR.createFromParcel(parcel)) }
        }
    )

    /**
     * For example, 1 slider and 2 categories write 1, the slider, 2, then both categories, which
     * is the order the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sliders.size)
        sliders.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(contents.size)
        contents.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SeriesResponse> {
        override fun createFromParcel(parcel: Parcel) = SeriesResponse(parcel)
        override fun newArray(size: Int): Array<SeriesResponse?> = arrayOfNulls(size)
    }
}
