/*
 * Holds a titled group of Home items that Gson fills from the JSON keys "title" and "data", and
 * carries it through a Parcel. The parcel constructor must read in the order writeToParcel writes:
 * name, list size, then each item. CREATOR passes parcels to that constructor.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HomeCategory(
        @SerializedName("title")
        val categoryName: String = "",
        @SerializedName("data")
        val home: List<Home>
): Parcelable {
    /**
     * The readString()!! call throws if the name was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            // size, then each item written without a null marker
            parcel.readInt().let { size ->
                ArrayList<Home>(size).apply { repeat(size) { add(parcelableCreator<Home>().createFromParcel(parcel)) } }
            }
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = with(parcel) {
        writeString(categoryName)
        writeInt(home.size)
        home.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR: android.os.Parcelable.Creator<HomeCategory> {
        override fun createFromParcel(parcel: Parcel) = HomeCategory(parcel)

        override fun newArray(size: Int): Array<HomeCategory?> = arrayOfNulls(size)
    }
}
