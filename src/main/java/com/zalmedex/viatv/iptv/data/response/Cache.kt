/*
 * Carries the six cache fields that Gson fills from JSON keys, and flattens them into an Android
 * Parcel and back so the object can be passed between components. Each nullable Long is written as
 * an int presence flag (0 or 1), followed by the value only when it is present. The Parcel
 * constructor reads back in exactly the order writeToParcel writes, so the two must be changed
 * together.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Cache(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("interfaceDetails")
    var interfaceDetails: Long? = 0,
    @SerializedName("guideTour")
    var guideTour: Long? = 0,
    @SerializedName("menu")
    var menu: Long? = 0,
    @SerializedName("advanceMenu")
    var advanceMenu: Long? = 0,
    @SerializedName("apps")
    var app: Long? = 0
) : Parcelable {
    /**
     * Mirrors writeToParcel field by field: id comes first, then each Long has a flag where 0
     * restores null rather than the 0 default. For example, flag 1 followed by 42 gives 42.
     */
    constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt().let { if (it != 0) parcel.readLong() else null },
    parcel.readInt().let { if (it != 0) parcel.readLong() else null },
    parcel.readInt().let { if (it != 0) parcel.readLong() else null },
    parcel.readInt().let { if (it != 0) parcel.readLong() else null },
    parcel.readInt().let { if (it != 0) parcel.readLong() else null }) {
    }

    /**
     * The Java callers' form of the default-argument constructor: each bit of mask set takes that
     * field's default (63: all six); marker is always null.
     */
    constructor(id: Int, interfaceDetails: Long?, guideTour: Long?, menu: Long?, advanceMenu: Long?,
                app: Long?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else id,
        if (mask and 2 != 0) 0 else interfaceDetails,
        if (mask and 4 != 0) 0 else guideTour,
        if (mask and 8 != 0) 0 else menu,
        if (mask and 16 != 0) 0 else advanceMenu,
        if (mask and 32 != 0) 0 else app)

    /**
     * Writes id, then for each nullable field either 0 for null or 1 plus the value, so null and 0
     * stay distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        interfaceDetails.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        guideTour.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        menu.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        advanceMenu.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) }
        }
        app.let {
            if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Cache a static field of that name, which is where Android
     * looks up the creator when unparcelling.
     */
    companion object CREATOR: Parcelable.Creator<Cache> {
        override fun createFromParcel(parcel: Parcel): Cache {
            return Cache(parcel)
        }

        override fun newArray(size: Int): Array<Cache?> {
            return arrayOfNulls(size)
        }
    }
}
