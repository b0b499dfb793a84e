/*
 * Carries one person's id, name and image from JSON and copies them through a Parcel in the fixed
 * order id, name, image. The Parcel constructor reads them back in that same order.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CastAndCrew(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("image")
    var image: String = ""
) : Parcelable {
    /**
     * name and image are non-null when written, so the !! holds for parcels produced by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CastAndCrew> = object : Parcelable.Creator<CastAndCrew> {
            override fun createFromParcel(parcel: Parcel): CastAndCrew {
                return CastAndCrew(parcel)
            }

            override fun newArray(size: Int): Array<CastAndCrew?> {
                return arrayOfNulls(size)
            }
        }
    }
}
