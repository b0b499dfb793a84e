/*
 * Carries the online payment entries that Gson reads from the "Online Payment" key and makes them
 * Parcelable, writing the list size and then each entry so the Parcel constructor can read them
 * back in the same order.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentGateway(
    @SerializedName("Online Payment")
    val onlinePayment: List<OnlinePayment>
): Parcelable{
    /**
     * Reads the count first, then rebuilds that many entries from consecutive positions in the
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { OnlinePayment.CREATOR.createFromParcel(parcel) }
        ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item without a null marker
        dest.writeInt(onlinePayment.size)
        for (payment in onlinePayment) {
            payment.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentGateway> {
        override fun createFromParcel(parcel: Parcel): PaymentGateway {
            return PaymentGateway(parcel)
        }

        override fun newArray(size: Int): Array<PaymentGateway?> {
            return arrayOfNulls(size)
        }
    }
}
