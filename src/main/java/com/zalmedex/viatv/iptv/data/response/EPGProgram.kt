/*
 * Models one guide entry and copies it through Parcels. writeToParcel writes eight values in
 * declaration order, and the secondary constructor reads them back in the same order. The boolean
 * travels as an int, 1 or 0, and any nonzero value read back becomes true.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One programme of a channel's guide. startTime and endTime are epoch times as text. The last
 * three fields are not sent by the server: the guide screen sets them on the programme playing
 * now, with its progress in seconds.
 */
data class EPGProgram(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("program_name")
    var programName: String = "",
    @SerializedName("synopsis")
    var synopsis: String = "",
    @SerializedName("start_time")
    var startTime: String = "",
    @SerializedName("end_time")
    var endTime: String = "",
    var currentProgram: Boolean = false,
    var currentProgress: Int = 0,
    var currentMaxProgress: Int = 0
) : Parcelable {
    /**
     * The four string reads use !!, so a null in any of those positions throws
     * NullPointerException, in line with the non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    /** The name the guide's Kotlin callers use for currentProgram. */
    var isCurrentProgram: Boolean
        get() = currentProgram
        /**
         * JvmName is required here. Kotlin would name this setter setCurrentProgram, which is the
         * same JVM signature as currentProgram's own setter, and the class would not compile.
         */
        @JvmName("setIsCurrentProgram")
        set(value) {
            currentProgram = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(programName)
        writeString(synopsis)
        writeString(startTime)
        writeString(endTime)
        writeInt(if (currentProgram) 1 else 0)
        writeInt(currentProgress)
        writeInt(currentMaxProgress)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EPGProgram> {
        override fun createFromParcel(parcel: Parcel) = EPGProgram(parcel)

        override fun newArray(size: Int): Array<EPGProgram?> = arrayOfNulls(size)
    }
}
