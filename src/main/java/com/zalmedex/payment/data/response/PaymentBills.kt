/*
 * Carries a payment bills reply: a status, a numeric code defaulting to -1, an optional message
 * and the PaymentDue list found under the JSON key "response". Gson reads it, and it passes
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * mirror each other field by field, and the list uses the same flag-and-count layout that
 * readPaymentDue decodes.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

data class PaymentBills(
    @b_2("status") var status: String = "",
    @b_2("statusCode") var statusCode: Int = -1,
    @b_2("message") var message: String? = "",
    @b_2("response") val paymentDue: List<PaymentDue>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentBills> {
        override fun createFromParcel(parcel: Parcel): PaymentBills {
            return PaymentBills(parcel)
        }

        override fun newArray(size: Int): Array<PaymentBills?> {
            return arrayOfNulls(size)
        }

        // Null marker, then the size, then each item without its own marker.
        private fun readPaymentDue(parcel: Parcel): ArrayList<PaymentDue>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<PaymentDue>(size)
            var i = 0
            while (i != size) {
                list.add(parcelableCreator<PaymentDue>().createFromParcel(parcel))
                i++
            }
            return list
        }
    }

    /**
     * The order is status, code, message, list, matching writeToParcel; status is written from a
     * non-null field, so the !! holds for parcels that writer made.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        readPaymentDue(parcel)) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeInt(statusCode)
        out.writeString(message)
        val paymentDue = this.paymentDue
        if (paymentDue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paymentDue.size)
            for (due in paymentDue) {
                // Written without a per-item marker, so readPaymentDue calls the PaymentDue
                // creator directly for each item.
                due.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
