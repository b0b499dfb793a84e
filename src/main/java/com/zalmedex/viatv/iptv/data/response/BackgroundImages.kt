/*
 * Wraps one image string, read by Gson from the "image" key and written to a Parcel as its only
 * value.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class BackgroundImages(
    @b_2("image")
    val image: String = "",

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<BackgroundImages> {
        override fun createFromParcel(parcel: Parcel): BackgroundImages {
            // The !! matches the non-null image property, so a null string in the parcel would
            // throw here.
            return BackgroundImages(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BackgroundImages?> {
            return arrayOfNulls(size)
        }
    }
}
