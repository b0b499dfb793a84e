/*
 * Carries one socket notification, which Gson parses from JSON and which can be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: id, title, message, type and image, then a presence flag and the
 * optional payload.
 */
package com.zalmedex.viatv.iptv.data.socket.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.parcelableCreator

data class Notification(
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("title")
    val title: String? = "",
    @JsonKey("message")
    val message: String? = "",
    @JsonKey("type")
    val type: String = "",
    @JsonKey("image")
    val image: String = "",
    @JsonKey("data")
    val data: DataPayload?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeString(image)
        // Presence flag precedes the optional payload
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload writes its own fields straight after flag 1, so the reader decodes it
            // only when it sees that flag.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // Arguments are read in write order. Type and image are written from non-null strings,
            // so the !! assertions hold for parcels made by writeToParcel.
            return Notification(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<DataPayload>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
