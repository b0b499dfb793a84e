/*
 * Describes a channel as Gson reads it from JSON keys such as "price_per_month", and lets it
 * travel in an Android Parcel. writeToParcel and the Parcel constructor must handle the seven
 * fields in the same order and with the same types, because a parcel carries no field names.
 * CREATOR is the entry Android uses to rebuild instances and arrays.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Channels(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("price_per_month")
        val pricePerMonth: Double?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("prefix")
        val prefix: String?,
        @SerializedName("suffix")
        val suffix: String?
) : Parcelable {
    // Nullable numbers are preceded by a 0/1 flag telling whether a value follows.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Writes id, name, logo, price, description, prefix and suffix in that order; for example, a
     * null id and a price of 4.5 give 0 for the id, then 1 followed by 4.5 for the price.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings go through writeString, which takes null itself, so they need no presence flag.
        parcel.writeString(name)
        parcel.writeString(logo)
        if (pricePerMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(pricePerMonth)
        }
        parcel.writeString(description)
        parcel.writeString(prefix)
        parcel.writeString(suffix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Channels> {
        override fun createFromParcel(parcel: Parcel): Channels {
            return Channels(parcel)
        }

        override fun newArray(size: Int): Array<Channels?> {
            return arrayOfNulls(size)
        }
    }
}
