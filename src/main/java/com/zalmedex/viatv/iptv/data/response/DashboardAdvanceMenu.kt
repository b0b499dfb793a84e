/*
 * Describes one dashboard menu entry as Gson reads it from JSON, and moves it through an Android
 * Parcel. writeToParcel emits the twelve fields in declaration order: nullable strings go through
 * writeString, while the nullable Int and Boolean are written as an int presence flag followed by
 * the value. The Parcel constructor reads them in the same order, so adding or reordering a field
 * means changing both.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardAdvanceMenu(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("package_name")
    var packageName: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("version_code")
    var versionCode: String? = "",
    @SerializedName("apk")
    var apk: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("priority")
    var priority: Int? = -1,
    @SerializedName("key")
    var key: String = "",
    @SerializedName("local_image")
    var localImage: Int = 0,
    @SerializedName("current_menu")
    var currentMenu: Boolean? = false,
) : Parcelable {
    /**
     * Only the first nine fields go through the primary constructor. key, localImage and
     * currentMenu start at their defaults and are overwritten in the body, which must follow the
     * nine reads because a parcel is read sequentially.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null }) {
        key = parcel.readString()!!
        localImage = parcel.readInt()
        // Flag 0 restores null; otherwise the next int 1 becomes true and any other value becomes
        // false.
        currentMenu = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(packageName)
        parcel.writeString(version)
        parcel.writeString(versionCode)
        parcel.writeString(apk)
        parcel.writeString(description)
        priority.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(it) }
        }
        parcel.writeString(key)
        parcel.writeInt(localImage)
        // A Boolean is written as two ints: true gives 1,1 and false gives 1,0, while null gives a
        // single 0.
        currentMenu.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardAdvanceMenu> = object : Parcelable.Creator<DashboardAdvanceMenu> {
            override fun createFromParcel(parcel: Parcel): DashboardAdvanceMenu {
                return DashboardAdvanceMenu(parcel)
            }

            override fun newArray(size: Int): Array<DashboardAdvanceMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}
