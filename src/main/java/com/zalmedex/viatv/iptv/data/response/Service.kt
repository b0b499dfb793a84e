/*
 * Carries one service's id, name and type, both from JSON and across Android parcels.
 * writeToParcel and the parcel constructor must keep the same three-string order.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One service of a login that holds several; the parcel layout is id, name, type.
 */
data class Service(
    @SerializedName("service_id")
    val serviceId: String = "",
    @SerializedName("service_name")
    val serviceName: String = "",
    @SerializedName("service_type")
    val serviceType: String = ""
) : Parcelable {
    /**
     * Reads the strings in write order. The !! throws NullPointerException if any string read back
     * is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(serviceId)
        writeString(serviceName)
        writeString(serviceType)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when it rebuilds a
     * Service.
     */
    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel) = Service(parcel)

        override fun newArray(size: Int): Array<Service?> = arrayOfNulls(size)
    }
}
