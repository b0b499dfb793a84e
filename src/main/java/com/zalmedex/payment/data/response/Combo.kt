/*
 * Carries two nullable integers, profile and expired, as Gson reads them, and passes them between
 * Android components as a Parcel. writeToParcel emits a flag and then a value for each one, and
 * the Parcel constructor reads them back in the same order, so the two must change together.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Combo(
        @SerializedName("profile")
        val profile: Int?,
        @SerializedName("expired")
        val expired: Int?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 flag telling whether it follows.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * A Combo with profile 3 and a null expired writes the ints 1, 3, 0, three in total.
     */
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

    companion object CREATOR : Parcelable.Creator<Combo> {
        override fun createFromParcel(parcel: Parcel): Combo {
            return Combo(parcel)
        }

        override fun newArray(size: Int): Array<Combo?> {
            return arrayOfNulls(size)
        }
    }
}
