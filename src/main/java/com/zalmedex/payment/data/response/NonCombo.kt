/*
 * Holds two nullable ints from JSON and writes them to a Parcel. Each value is preceded by a
 * presence flag, so null survives the round trip instead of turning into 0.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class NonCombo(
    @field:b_2("profile") val profile :Int?,
    @field:b_2("expired") val expired :Int?
): Parcelable {

    /**
     * Kotlin evaluates the arguments left to right, so each flag is read just before its value.
     * For example, profile 5 with expired null is written as 1, 5, 0. The reader then gets 5 from
     * the first pair and null from the second.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (profile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profile)
        }
        if (expired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expired)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NonCombo> {
        override fun createFromParcel(parcel: Parcel): NonCombo {
            return NonCombo(parcel)
        }

        override fun newArray(size: Int): Array<NonCombo?> {
            return arrayOfNulls(size)
        }
    }
}
