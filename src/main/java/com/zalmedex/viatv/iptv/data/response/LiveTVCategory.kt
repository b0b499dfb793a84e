/*
 * Holds a category of LiveTV channels that Gson fills from JSON, plus two mutable flags, and
 * carries it through a Parcel. writeToParcel and the parcel constructor share one field order: id,
 * name, channel count and channels, the currentCategory flag as 0 or 1, then the nullable
 * currentCategoryMenu. A change to either side must be mirrored on the other.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveTVCategory (
        @SerializedName("category_id")
        val categoryId: Int = 0,
        @SerializedName("category_name")
        val categoryName: String = "",
        @SerializedName("channels")
        val liveTV: List<LiveTV>,
        @SerializedName("current_category")
        var currentCategory: Boolean = false,
        @SerializedName("current_category_menu")
        var currentCategoryMenu: Boolean? = false
): Parcelable {
    /**
     * The Java callers' form of the default-argument constructor: each bit of mask set takes that
     * field's default (8: currentCategory, 16: currentCategoryMenu); marker is always null.
     */
    constructor(categoryId: Int, categoryName: String, liveTV: List<LiveTV>, currentCategory: Boolean, currentCategoryMenu: Boolean?,
                mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else categoryId,
        if (mask and 2 != 0) "" else categoryName,
        liveTV,
        if (mask and 8 != 0) false else currentCategory,
        if (mask and 16 != 0) false else currentCategoryMenu)

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            // size, then each channel written without a null marker
            parcel.readInt().let { size ->
                ArrayList<LiveTV>(size).apply { repeat(size) { add(LiveTV.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readInt() != 0,
            parcel.readInt().run {
                // A leading 0 means null and nothing more is read; otherwise a second int holds
                // the value.
                if (this == 0) null
                else parcel.readInt() != 0
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(categoryId)
        writeString(categoryName)
        writeInt(liveTV.size)
        liveTV.forEach { it.writeToParcel(this, flags) }
        writeInt(if (currentCategory) 1 else 0)
        // The block runs before the outer writeInt, so null writes [0], true writes [1, 1] and
        // false writes [1, 0]. The inner writeInt(1) is the presence marker that the reader checks
        // first.
        writeInt(currentCategoryMenu.run {
            if (this == null) 0
            else {
                parcel.writeInt(1)
                (if (this) 1 else 0)
            }
        })
    }

    override fun describeContents() = 0

    companion object CREATOR: android.os.Parcelable.Creator<LiveTVCategory> {
        override fun createFromParcel(parcel: Parcel) = LiveTVCategory(parcel)

        override fun newArray(size: Int): Array<LiveTVCategory?> = arrayOfNulls(size)
    }
}
