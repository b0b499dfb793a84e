/*
 * Models one channel from the channel list, with its stream and DVR URLs, its purchase and event
 * data and its favourite flag, and copies it across Parcels. writeToParcel and
 * CREATOR.createFromParcel must walk the same 21 properties in the same order. A nullable value
 * takes one int slot when null and two when set, so the position of every later value depends on
 * those earlier markers. The non-null Boolean currentLiveTV needs no marker and is a single 1 or
 * 0.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One live TV channel, as the server sends it and as the liveTV table and the liveTVCategory JSON
 * column keep it. The parcel layout is the one of LiveTVEPG without its epg: nullable numbers and
 * flags are written as a presence flag followed by the value.
 */
data class LiveTV(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("channel_number")
    var channelNumber: String? = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("favorite")
    var favorite: Boolean? = false,
    @SerializedName("is_dvr")
    var hasDvr: Int? = 0,
    @SerializedName("hd_url")
    var hdUrl: String? = "",
    @SerializedName("ott_url")
    var ottUrl: String? = "",
    @SerializedName("dvr_url")
    var dvrUrl: String? = "",
    @SerializedName("dvr_ott_url")
    var dvrOttUrl: String? = "",
    @SerializedName("wms_bypass")
    var wmsBypass: String? = "false",
    @SerializedName("purchase_type")
    var purchaseType: String? = "",
    @SerializedName("is_purchased")
    var isPurchased: Boolean? = false,
    @SerializedName("is_activated")
    var isActivated: Boolean? = false,
    @SerializedName("event_id")
    var eventId: Int? = 0,
    @SerializedName("event_name")
    var eventName: String? = "",
    @SerializedName("event_description")
    var eventDescription: String? = "",
    @SerializedName("start_date")
    var startDate: String? = "",
    @SerializedName("end_date")
    var endDate: String? = "",
    @SerializedName("current_live_tv")
    var currentLiveTV: Boolean = false,
    @SerializedName("type")
    var type: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(channelNumber)
        out.writeString(name)
        out.writeString(logo)
        // For favorite true this writes 1 then 1; for false, 1 then 0; for null, a single 0. The
        // reader reads the second int only when the first is nonzero.
        favorite?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // hasDvr 3 writes 1 then 3. The value itself is written unchanged, so a stored 0 and a
        // null stay distinct after the round trip.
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
        // eventId follows the same pattern as the flags above. A set id uses two ints and a null
        // uses one, which moves the four event strings that follow.
        eventId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(eventName)
        out.writeString(eventDescription)
        out.writeString(startDate)
        out.writeString(endDate)
        // This Boolean is non-null, so it takes exactly one int and is read back as nonzero means
        // true.
        out.writeInt(if (currentLiveTV) 1 else 0)
        out.writeInt(type)
    }

    /**
     * The name and logo reads use !!, so a null in those slots throws. Arguments are evaluated
     * left to right, and each if reads its marker before the value, which keeps the parcel cursor
     * in step with the writer.
     */
    companion object CREATOR : Parcelable.Creator<LiveTV> {
        // Reads in the order writeToParcel writes.
        override fun createFromParcel(parcel: Parcel) = LiveTV(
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
            parcel.readInt() != 0,
            parcel.readInt()
        )

        /**
         * Gives the platform typed arrays for unparcelling lists, with every entry null until it
         * is filled.
         */
        override fun newArray(size: Int): Array<LiveTV?> = arrayOfNulls(size)
    }
}
