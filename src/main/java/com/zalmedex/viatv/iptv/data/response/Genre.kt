/*
 * Lets a genre's id and name travel as a Parcelable by writing the two values in a fixed order
 * that the secondary constructor reverses.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelled as an Int id then the name string; the constructor reads them back in that order.
 */
data class Genre(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = ""
) : Parcelable {
    /**
     * The !! on the name read turns a null into NullPointerException, in line with the non-null
     * name property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel) = Genre(parcel)

        override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
    }
}
