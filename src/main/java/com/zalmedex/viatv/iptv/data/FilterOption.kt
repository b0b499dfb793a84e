/*
 * A filter choice made of a title, a value and a default flag, which Android can flatten into a
 * Parcel with writeToParcel and rebuild through CREATOR.
 */
package com.zalmedex.viatv.iptv.data

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(
    val displayTitle: String,
    val value: String,
    val isDefaultValue: Boolean
) : Parcelable {

    class Creator : Parcelable.Creator<FilterOption> {
        /**
         * Reads the fields in the order writeToParcel writes them, so changing one side alone
         * breaks rebuilding.
         */
        override fun createFromParcel(parcel: Parcel): FilterOption =
            FilterOption(
                displayTitle = parcel.readString()!!,
                value = parcel.readString()!!,
                isDefaultValue = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(value)
        parcel.writeInt(if (isDefaultValue) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterOption> = Creator()
    }

}
