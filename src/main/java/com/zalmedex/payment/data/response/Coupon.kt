/*
 * Models a coupon from JSON with a default for every field, so any of them may be left out, and
 * packs it into a Parcel as the id, the code string and two booleans stored as 1 or 0. isActivated
 * is a var, so it can change after the coupon is built.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Coupon(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("coupon")
        val coupon: String = "",
        @SerializedName("is_purchased")
        val isPurchased: Boolean = false,
        @SerializedName("is_activated")
        var isActivated: Boolean = false
) : Parcelable {
    /**
     * coupon is non-nullable, so writeToParcel never writes a null string, and the !! holds for
     * parcels it produced.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(coupon)
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeInt(if (isActivated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
