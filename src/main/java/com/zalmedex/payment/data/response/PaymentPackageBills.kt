/*
 * Pairs a package's bills with an optional reward point count parsed from "bills" and
 * "reward_point". Parcelling writes the nested bills through their own writer, then the reward
 * point, and the Parcel constructor reads them in that order.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentPackageBills(
    @SerializedName("bills")
    val paymentBills: PaymentBills,
    @SerializedName("reward_point")
    val rewardPoint: Int? = 0
) : Parcelable {
    /**
     * For rewardPoint 25 the parcel holds 1 then 25 and both ints are read; for null it holds only
     * 0 and no value is read.
     */
    constructor(parcel: Parcel) : this(
        PaymentBills.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        paymentBills.writeToParcel(dest, flags)
        // 0 marks a missing reward point, 1 is followed by its value
        if (rewardPoint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewardPoint)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentPackageBills> {
        override fun createFromParcel(parcel: Parcel): PaymentPackageBills {
            return PaymentPackageBills(parcel)
        }

        override fun newArray(size: Int): Array<PaymentPackageBills?> {
            return arrayOfNulls(size)
        }
    }
}
