/*
 * Carries one episode's names, images, stream URLs and timing, filled by Gson and copied between
 * components as a Parcelable. writeToParcel writes the int id, nine strings and two longs, and the
 * secondary constructor reads them in exactly that sequence. Both methods must stay aligned:
 * adding a field to one but not the other shifts every later value into the wrong property.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One episode of a season or part, as the episode table keeps it. current_timestamp is stored as
 * continueWatching. The parcel layout is the field order below.
 */
data class Episode(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("cover_image")
    var coverImage: String? = "",
    @SerializedName("cover_image_large")
    var coverImageLarge: String? = "",
    @SerializedName("cover_image_medium")
    var coverImageMedium: String? = "",
    @SerializedName("cover_image_small")
    var coverImageSmall: String? = "",
    @SerializedName("hd_url")
    var hdUrl: String? = "",
    @SerializedName("ott_url")
    var ottUrl: String? = "",
    @SerializedName("duration")
    var duration: Long = 0L,
    @SerializedName("current_timestamp")
    var continueWatching: Long = 0L
) : Parcelable {
    /**
     * name, description and logo are non-null, so a null read there throws through !!. The six
     * nullable strings after them pass through as read, null included.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeString(logo)
        writeString(coverImage)
        writeString(coverImageLarge)
        writeString(coverImageMedium)
        writeString(coverImageSmall)
        writeString(hdUrl)
        writeString(ottUrl)
        // Both timing values use writeLong, so numbers beyond the Int range survive the round trip
        // intact.
        writeLong(duration)
        writeLong(continueWatching)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel) = Episode(parcel)

        override fun newArray(size: Int): Array<Episode?> = arrayOfNulls(size)
    }
}
