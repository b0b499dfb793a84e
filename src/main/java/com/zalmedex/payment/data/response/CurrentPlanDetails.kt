/*
 * Holds a plan's name, price, counts, text fields and a nullable list of PlanPackage items as Gson
 * reads them, and flattens all of it into a Parcel. writeToParcel and the Parcel constructor walk
 * the nine fields in the same order. Nullable numbers and the list each get a presence flag. Each
 * package writes itself through its own writeToParcel and is read back through the creator that
 * parcelize provides for PlanPackage, so that type must keep the same layout on both sides.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class CurrentPlanDetails(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("plan_name")
        val planName: String?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("profile_count")
        val profileCount: Int?,
        @SerializedName("plan_description")
        val planDescription: String?,
        @SerializedName("prefix")
        val prefix: String?,
        @SerializedName("suffix")
        val suffix: String?,
        @SerializedName("channel_count")
        val channelCount: Int?,
        @SerializedName("packages")
        val packages: List<PlanPackage>?
) : Parcelable {
    // Nullable values are preceded by a 0/1 flag; the package list is then written as its size and its items.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // This size is the one written after the list's presence flag. An empty list
                // writes flag 1 and size 0, and it comes back as an empty list rather than null.
                val size = parcel.readInt()
                val list = ArrayList<PlanPackage>(size)
                for (i in 0 until size) {
                    // Items carry no class name in the parcel, so the reader must name
                    // PlanPackage. A list of two packages writes 1, 2 and then each package's
                    // fields in turn.
                    list.add(parcelableCreator<PlanPackage>().createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(planName)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (profileCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(profileCount)
        }
        parcel.writeString(planDescription)
        parcel.writeString(prefix)
        parcel.writeString(suffix)
        if (channelCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channelCount)
        }
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so that the reader knows how many to read.
            parcel.writeInt(packages.size)
            for (item in packages) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentPlanDetails> {
        override fun createFromParcel(parcel: Parcel): CurrentPlanDetails {
            return CurrentPlanDetails(parcel)
        }

        override fun newArray(size: Int): Array<CurrentPlanDetails?> {
            return arrayOfNulls(size)
        }
    }
}
