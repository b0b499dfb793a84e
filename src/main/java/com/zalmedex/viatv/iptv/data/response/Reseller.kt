/*
 * Carries a reseller's id, name and address, which Gson fills from the reseller_id, name and
 * address keys and which Android passes between components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order: the id as an int, then name and
 * address as strings.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Reseller(
    @b_2("reseller_id")
    val resellerId: Int = 0,

    @b_2("name")
    val name: String? = "",

    @b_2("address")
    val address: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resellerId)
        parcel.writeString(name)
        parcel.writeString(address)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Reseller> {

        /**
         * Reads the fields back in write order; readString can return null, and the nullable name
         * and address fields accept that.
         */
        override fun createFromParcel(parcel: Parcel) = Reseller(
            resellerId = parcel.readInt(),
            name = parcel.readString(),
            address = parcel.readString()
        )

        override fun newArray(size: Int): Array<Reseller?> {
            return arrayOfNulls(size)
        }
    }
}
