/*
 * Describes one service with its rate, id, name, description, discount, vat and totals before and
 * after discount, all amounts held as strings. It is Parcelable: writeToParcel emits the seven
 * strings and one int in declaration order and the Parcel constructor reads them back in that same
 * order, so adding or reordering a field needs matching changes in both.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys: vat maps to vat_later, grandTotal to
 * final_with_vat_before and grandTotalDiscounted to final_with_vat.
 */
data class PaymentPackage(
    @SerializedName("service_rate")
    val serviceRate: String = "",
    @SerializedName("service_id")
    val serviceId: Int = 0,
    @SerializedName("service_name")
    val serviceName: String = "",
    @SerializedName("description")
    val serviceDescription: String = "",
    @SerializedName("discount")
    val discount: String = "",
    @SerializedName("vat_later")
    val vat: String = "",
    @SerializedName("final_with_vat_before")
    val grandTotal: String = "",
    @SerializedName("final_with_vat")
    val grandTotalDiscounted: String = "",
): Parcelable{
    /**
     * Every string position uses !!, so a null at any of them throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceRate)
        dest.writeInt(serviceId)
        dest.writeString(serviceName)
        dest.writeString(serviceDescription)
        dest.writeString(discount)
        dest.writeString(vat)
        dest.writeString(grandTotal)
        dest.writeString(grandTotalDiscounted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentPackage> {
        override fun createFromParcel(parcel: Parcel): PaymentPackage {
            return PaymentPackage(parcel)
        }

        override fun newArray(size: Int): Array<PaymentPackage?> {
            return arrayOfNulls(size)
        }
    }

}
