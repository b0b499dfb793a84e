/*
 * Maps a live TV channel record, and the EPG event attached to it, from JSON via Gson's
 * SerializedName keys, and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and Creator.createFromParcel reads them
 * back in exactly that order, so any added, removed or reordered field must change in both places.
 * Nullable Boolean and Int fields, and the nested EPG, are preceded by an int flag: 0 means null
 * and nothing follows, 1 means a value follows.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import be.LiveTVChannel
import com.google.gson.annotations.SerializedName

/**
 * The overridden properties satisfy LiveTVChannel. The last three are extra properties. epg has no
 * default, so Kotlin callers must pass it, even if only as null.
 */
data class LiveTVEPG(
    @SerializedName("id")
    override var id: Int = 0,
    @SerializedName("channel_number")
    override var channelNumber: String? = "",
    @SerializedName("name")
    override var name: String = "",
    @SerializedName("logo")
    override var logo: String = "",
    @SerializedName("favorite")
    override var favorite: Boolean? = false,
    @SerializedName("is_dvr")
    override var hasDvr: Int? = 0,
    @SerializedName("hd_url")
    override var hdUrl: String? = "",
    @SerializedName("ott_url")
    override var ottUrl: String? = "",
    @SerializedName("dvr_url")
    override var dvrUrl: String? = "",
    @SerializedName("dvr_ott_url")
    override var dvrOttUrl: String? = "",
    @SerializedName("wms_bypass")
    override var wmsBypass: String? = "false",
    @SerializedName("purchase_type")
    override var purchaseType: String? = "",
    @SerializedName("is_purchased")
    override var isPurchased: Boolean? = false,
    @SerializedName("is_activated")
    override var isActivated: Boolean? = false,

    @SerializedName("event_id")
    override var eventId: Int? = 0,
    @SerializedName("event_name")
    override var eventName: String? = "",
    @SerializedName("event_description")
    override var eventDescription: String? = "",
    @SerializedName("start_date")
    override var startDate: String? = "",
    @SerializedName("end_date")
    override var endDate: String? = "",
    /*
     * Additional Fields
     * */
    @SerializedName("epgData")
    var epg: EPG?,
    @SerializedName("current_live_tv")
    var currentLiveTV : Boolean = false,
    @SerializedName("type")
    var type : Int = 0

) : Parcelable, LiveTVChannel {

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order here is the wire format that createFromParcel reads back. Nullable strings need no
        // flag because Parcel.writeString accepts null.
        out.writeInt(id)
        out.writeString(channelNumber)
        out.writeString(name)
        out.writeString(logo)
        // Nullable values are written as a presence flag followed by the value
        favorite?.let {
            out.writeInt(1)
            // A Boolean becomes two ints. true writes 1,1; false writes 1,0; null writes only 0.
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // For the Int case the flag is followed by the raw value, so hasDvr = 2 writes 1,2.
        hasDvr?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(hdUrl)
        out.writeString(ottUrl)
        out.writeString(dvrUrl)
        out.writeString(dvrOttUrl)
        out.writeString(wmsBypass)
        out.writeString(purchaseType)
        isPurchased?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        isActivated?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        eventId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(eventName)
        out.writeString(eventDescription)
        out.writeString(startDate)
        out.writeString(endDate)
        // The flag is written before the nested EPG writes its own fields, which are then read
        // back with EPG.CREATOR.
        epg?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // currentLiveTV and type are non-null, so they are written directly with no presence flag.
        out.writeInt(if (currentLiveTV) 1 else 0)
        out.writeInt(type)
    }

    class Creator : Parcelable.Creator<LiveTVEPG> {
        override fun createFromParcel(parcel: Parcel): LiveTVEPG {
            // Arguments are positional and consumed in write order. The !! on name and logo holds
            // because those properties are non-null String, so a null was never written for them.
            return LiveTVEPG(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) EPG.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Parcelable.Creator needs this to size typed arrays during unparceling.
         */
        override fun newArray(size: Int): Array<LiveTVEPG?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTVEPG> = Creator()
    }
}
