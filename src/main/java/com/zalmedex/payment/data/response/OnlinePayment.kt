/*
 * Holds one online payment option from JSON: its name, icon, url, link, mode and title. It lets
 * the option be passed between Android components as a Parcelable. All six strings are written and
 * read in the same fixed order, with no null flags.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class OnlinePayment(
    @field:b_2("name") val name :String = "",
    @field:b_2("icon") val icon :String = "",
    @field:b_2("url") val url :String = "",
    @field:b_2("link") val link :String = "",
    @field:b_2("mode") val mode :String = "",
    @field:b_2("title") val title :String = "",
) : Parcelable {
    /**
     * Each !! throws NullPointerException if that string was written as null. The reads must stay
     * in the same order as the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Changing this order without changing the constructor above would put values into the wrong
     * fields when the object is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeString(link)
        parcel.writeString(mode)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnlinePayment> {
        override fun createFromParcel(parcel: Parcel): OnlinePayment {
            return OnlinePayment(parcel)
        }

        override fun newArray(size: Int): Array<OnlinePayment?> {
            return arrayOfNulls(size)
        }
    }
}
