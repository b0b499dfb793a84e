/*
 * Holds one date's programme list for a channel and lets it move between Android components as a
 * Parcelable. The secondary constructor mirrors writeToParcel. The size written before the
 * programmes tells the reader how many EPGProgram records to pull, and each of those records reads
 * its own fields in turn through EPGProgram.CREATOR.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The programme guide of one channel for one date. The parcel layout is the date, then the
 * programme count and each programme.
 */
data class EPG(
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("epg_program")
    var epgProgram: List<EPGProgram> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<EPGProgram>(size).apply { repeat(size) { add(EPGProgram.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(date)
        writeInt(epgProgram.size)
        epgProgram.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EPG> {
        override fun createFromParcel(parcel: Parcel) = EPG(parcel)

        override fun newArray(size: Int): Array<EPG?> = arrayOfNulls(size)
    }
}
