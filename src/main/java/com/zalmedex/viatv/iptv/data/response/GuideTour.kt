/*
 * Holds one tour page's title, description, kind and link. It parcels the four strings in
 * declaration order, so the reader constructor gets each one back into the same property.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One page of the guide tour: an image when urlType is "image", else a video played from url.
 */
data class GuideTour(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("url_type")
    var urlType: String = "",
    @SerializedName("url")
    var url: String = ""
) : Parcelable {
    /**
     * Every read uses !!, so a parcel with a null in any of the four positions fails with
     * NullPointerException, in line with the non-null property types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(description)
        writeString(urlType)
        writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GuideTour> {
        override fun createFromParcel(parcel: Parcel) = GuideTour(parcel)

        override fun newArray(size: Int): Array<GuideTour?> = arrayOfNulls(size)
    }
}
