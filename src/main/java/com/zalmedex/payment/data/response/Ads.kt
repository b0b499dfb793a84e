/*
 * Models one advertising entry parsed from JSON with Gson, where the aliased SerializedName ties
 * each snake_case key to a field. It is also Parcelable, so it can be passed between Android
 * components. Every string is nullable and defaults to empty, so a missing key leaves "" but an
 * explicit JSON null stays null. writeToParcel and CREATOR must handle fields in the same order.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class Ads(

    @field:b_2("id")
    val id: Int = 0,

    @field:b_2("advertiser_name")
    val advertiserName: String? = "",

    @field:b_2("campaign_name")
    val campaignName: String? = "",

    @field:b_2("banner_name")
    val bannerName: String? = "",

    @field:b_2("start_date")
    val startDate: String? = "",

    @field:b_2("end_date")
    val endDate: String? = "",

    @field:b_2("description")
    val description: String? = "",

    @field:b_2("video_url")
    var videoUrl: String? = "",

    @field:b_2("video_screen_saver")
    var videoScreenSaver: String? = "",

    @field:b_2("cover_banner")
    val coverBanner: String? = "",

    @field:b_2("small_cover_banner")
    val smallCoverBanner: String? = "",

    @field:b_2("banner_screen_saver")
    val bannerScreenSaver: String? = "",

    @field:b_2("square_banner")
    val squareBanner: String? = "",

    @field:b_2("small_square_banner")
    val smallSquareBanner: String? = "",

    @field:b_2("leader_board_banner")
    val leaderBoardBanner: String? = "",

    @field:b_2("type")
    var type: String? = ""

) : Parcelable {
    /**
     * Writes id first, then the fifteen strings in constructor order. A new field must go in at
     * the same position here and in createFromParcel, or every later value lands in the wrong
     * property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(advertiserName)
        out.writeString(campaignName)
        out.writeString(bannerName)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(description)
        out.writeString(videoUrl)
        out.writeString(videoScreenSaver)
        out.writeString(coverBanner)
        out.writeString(smallCoverBanner)
        out.writeString(bannerScreenSaver)
        out.writeString(squareBanner)
        out.writeString(smallSquareBanner)
        out.writeString(leaderBoardBanner)
        out.writeString(type)
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ads> = object : Parcelable.Creator<Ads> {
            // Reads the values back in the order they were written. The nullable readString
            // results go straight into the nullable constructor parameters, so a null survives the
            // round trip instead of becoming "".
            override fun createFromParcel(`in`: Parcel): Ads {
                return Ads(`in`.readInt(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                    `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<Ads?> {
                return arrayOfNulls(size)
            }
        }
    }
}
