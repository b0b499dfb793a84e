/*
 * Describes one advertisement as read from JSON and passed between Android components as a
 * Parcelable. Gson fills the fields by their serialized keys. Every constructor parameter has a
 * default, so Kotlin also emits a no-argument constructor, and keys missing from the JSON keep
 * these defaults. writeToParcel and CREATOR must stay in step: they write and read the same fields
 * in the same order.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Ads(
    @b_2("id")
    var id: Int = 0,
    @b_2("advertiser_name")
    var advertiserName: String? = "",
    @b_2("campaign_name")
    var campaignName: String? = "",
    @b_2("banner_name")
    var bannerName: String? = "",
    @b_2("start_date")
    var startDate: String? = "",
    @b_2("end_date")
    var endDate: String? = "",
    @b_2("description")
    var description: String? = "",
    @b_2("video_url")
    var videoUrl: String? = "",
    @b_2("wms_bypass")
    var wmsBypass: String? = "false",
    @b_2("video_screen_saver")
    var videoScreenSaver: String? = "",
    @b_2("cover_banner")
    var coverBanner: String? = "",
    @b_2("small_cover_banner")
    var smallCoverBanner: String? = "",
    @b_2("banner_screen_saver")
    var bannerScreenSaver: String? = "",
    @b_2("square_banner")
    var squareBanner: String? = "",
    @b_2("small_square_banner")
    var smallSquareBanner: String? = "",
    @b_2("leader_board_banner")
    var leaderBoardBanner: String? = "",
    @b_2("type")
    var type: String? = "",

    ) : Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id as an int, then the sixteen strings in constructor order; a null string is written
     * as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(advertiserName)
        parcel.writeString(campaignName)
        parcel.writeString(bannerName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(description)
        parcel.writeString(videoUrl)
        parcel.writeString(wmsBypass)
        parcel.writeString(videoScreenSaver)
        parcel.writeString(coverBanner)
        parcel.writeString(smallCoverBanner)
        parcel.writeString(bannerScreenSaver)
        parcel.writeString(squareBanner)
        parcel.writeString(smallSquareBanner)
        parcel.writeString(leaderBoardBanner)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Ads> {
        override fun createFromParcel(parcel: Parcel): Ads {
            // Reads values back in exactly the write order and passes them by position. Adding,
            // removing or reordering a field needs the same change in writeToParcel, or every
            // later field gets shifted values.
            return Ads(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this to allocate typed arrays, whose entries start as null.
         */
        override fun newArray(size: Int): Array<Ads?> {
            return arrayOfNulls(size)
        }
    }
}
