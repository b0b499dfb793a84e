/*
 * Holds one menu entry that Gson fills from id, title, image, small_image and description. Every
 * field is mutable and defaults to 0 or empty. It crosses a Parcel as an int followed by four
 * strings, and the parcel constructor reads them back in that same order.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelMenuResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("small_image")
    var smallImage: String = "",
    @SerializedName("description")
    var description: String = ""
) : Parcelable {
    /**
     * Each readString()!! throws if the matching string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(title)
        writeString(image)
        writeString(smallImage)
        writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR: android.os.Parcelable.Creator<HotelMenuResponse> {
        override fun createFromParcel(parcel: Parcel) = HotelMenuResponse(parcel)

        override fun newArray(size: Int): Array<HotelMenuResponse?> = arrayOfNulls(size)
    }
}
