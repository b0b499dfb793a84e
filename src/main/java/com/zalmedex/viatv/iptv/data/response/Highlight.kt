/*
 * Models one hotel highlight filled by Gson. It is parcelled as an int id followed by eight
 * strings in declaration order, and the secondary constructor consumes them in the same order.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A hotel highlight: shown as an image, or played from hdUrl when type is "video".
 */
data class Highlight(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("hd_url")
    var hdUrl: String = "",
    @SerializedName("wms_bypass")
    var wmsBypass: String? = "false",
    @SerializedName("cover_image")
    var coverImage: String? = "",
    @SerializedName("cover_image_small")
    var coverImageSmall: String? = "",
    @SerializedName("type")
    var type: String = ""
) : Parcelable {
    /**
     * name, description, logo, hdUrl and type are read with !!, so a null in those slots throws.
     * wmsBypass and the two cover images are nullable and come back exactly as read, null
     * included.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeString(logo)
        writeString(hdUrl)
        // wmsBypass is a string whose default is the text "false", so it is written as a string
        // like the fields around it.
        writeString(wmsBypass)
        writeString(coverImage)
        writeString(coverImageSmall)
        writeString(type)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Highlight> {
        override fun createFromParcel(parcel: Parcel) = Highlight(parcel)

        override fun newArray(size: Int): Array<Highlight?> = arrayOfNulls(size)
    }
}
