/*
 * Holds a bill reply with a QR icon and message, a websocket address for a third-party QR, and a
 * payment id, parsed by Gson and passed as a Parcelable. writeToParcel emits the four strings in
 * declaration order and the Parcel constructor must read them back in exactly that order.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentPPVBill(
    @SerializedName("qrIcon")
    val qrIcon: String? = "",
    @SerializedName("qrMessage")
    val qrMessage: String = "",
    @SerializedName("thirdpartyQrWebSocketUrl")
    val thirdPartyQRWebSocketUrl: String = "",
    @SerializedName("paymentId")
    val paymentId: String? = "",
) : Parcelable {
    /**
     * Reads in write order; qrMessage and the websocket url use !!, so a null string at either of
     * those positions throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qrIcon)
        dest.writeString(qrMessage)
        dest.writeString(thirdPartyQRWebSocketUrl)
        dest.writeString(paymentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentPPVBill> {
        override fun createFromParcel(parcel: Parcel): PaymentPPVBill {
            return PaymentPPVBill(parcel)
        }

        override fun newArray(size: Int): Array<PaymentPPVBill?> {
            return arrayOfNulls(size)
        }
    }
}
