/*
 * Maps a cast or crew entry's id, name and image from JSON keys. It parcels them as one int
 * followed by two strings, which are read back in the same order.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class CastAndCrew(

    @field:b_2("id")
    var id: Int = 0,

    @field:b_2("name")
    var name: String = "",

    @field:b_2("image")
    var image: String = ""

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(image)
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CastAndCrew> = object : Parcelable.Creator<CastAndCrew> {
            override fun createFromParcel(`in`: Parcel): CastAndCrew {
                // Each string is asserted non-null. A parcel that holds null here throws
                // NullPointerException.
                return CastAndCrew(`in`.readInt(), `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<CastAndCrew?> {
                return arrayOfNulls(size)
            }
        }
    }
}
