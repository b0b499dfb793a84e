/*
 * Holds one catalogue item decoded from JSON by Gson, with each @SerializedName mapping a response
 * key to a property. A single flat record covers several kinds of data: stream and DVR URLs, cover
 * and banner images, purchase and activation flags, event dates, season details and a nested
 * content list. @Parcelize generates the Parcelable code, so a decoded item can be put into an
 * Intent or Bundle and rebuilt on the other side. The nested CastAndCrew, Genre, Season and
 * Content types travel inside the same parcel.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalmedex.payment.data.response.Content
import kotlinx.parcelize.Parcelize

/**
 * Kotlin creates a no-argument constructor only when every parameter has a default. castAndCrew,
 * genre, seasons and contents have none, so Gson cannot call a constructor and allocates the
 * object without running one. As a result, a key missing from the JSON leaves its property at
 * null, 0 or false rather than at the default written here, even for the non-null name,
 * description and logo. The defaults apply only when Kotlin code calls the constructor. Some flags
 * are strings, such as wmsBypass "false" and rating "0", while hasDvr is an Int. Parcelize writes
 * the properties in constructor order, so reordering parameters changes the parcel layout.
 */
@Parcelize
data class Home(

    @SerializedName("id") var id: Int = 0,

    @SerializedName("name") var name: String = "",

    @SerializedName("description") var description: String = "",

    @SerializedName("logo") var logo: String = "",

    @SerializedName("hd_url") var hdUrl: String? = "",

    @SerializedName("ott_url") var ottUrl: String? = "",

    @SerializedName("status") var status: String? = "",

    @SerializedName("type") var type: String? = "",

    @SerializedName("wms_bypass") var wmsBypass: String? = "false",

    @SerializedName("cover_image") var coverImage: String? = "",

    @SerializedName("cover_image_large") var coverImageLarge: String? = "",

    @SerializedName("cover_image_medium") var coverImageMedium: String? = "",

    @SerializedName("cover_image_small") var coverImageSmall: String? = "",

    @SerializedName("trailer_url") var trailerUrl: String? = "",

    @SerializedName("release_year") var releaseYear: String? = "",

    @SerializedName("mylist_status") var myListStatus: String? = "",

    @SerializedName("like_status") var likeStatus: String? = "",

    @SerializedName("purchase_type") var purchaseType: String? = "",

    @SerializedName("is_ppv") var isPPV: Boolean? = false,

    @SerializedName("is_purchased") var isPurchased: Boolean? = false,

    @SerializedName("is_activated") var isActivated: Boolean? = false,

    @SerializedName("event_id") var eventId: Int? = 0,

    @SerializedName("event_name") var eventName: String? = "",

    @SerializedName("event_description") var eventDescription: String? = "",

    @SerializedName("start_date") var startDate: String? = "",

    @SerializedName("end_date") var endDate: String? = "",

    @SerializedName("package_name") var packageName: String? = "",

    @SerializedName("channel_number") val channelNumber: String? = "",

    @SerializedName("favorite") var favorite: Boolean? = false,

    @SerializedName("is_dvr") var hasDvr: Int? = 0,

    @SerializedName("dvr_url") var dvrUrl: String? = "",

    @SerializedName("dvr_ott_url") var dvrOttUrl: String? = "",

    @SerializedName("age") var age: Int? = 0,

    @SerializedName("rating") var rating: String? = "0",

    @SerializedName("movie_time") var movieTime: String? = "",

    @SerializedName("duration") var duration: Long? = 0,

    @SerializedName("current_timestamp") var continueWatching: Long? = 0,

    @SerializedName("cast_and_crew") var castAndCrew: List<CastAndCrew>?,

    @SerializedName("genre") var genre: List<Genre>?,

    @SerializedName("price") var price: Int? = 0,

    @SerializedName("hasPart") var hasPart: Boolean? = false,

    @SerializedName("season_details") var seasons: List<Season>?,

    @SerializedName("season_id") var seasonId: Int? = 0,

    @SerializedName("part_id") var partId: Int? = 0,

    @SerializedName("episode_id") var episodeId: Int? = 0,

    @SerializedName("advertiser_name") val advertiserName: String? = "",

    @SerializedName("campaign_name") val campaignName: String? = "",

    @SerializedName("banner_name") val bannerName: String? = "",

    @SerializedName("video_url") var videoUrl: String? = "",

    @SerializedName("video_screen_saver") var videoScreenSaver: String? = "",

    @SerializedName("cover_banner") val coverBanner: String? = "",

    @SerializedName("small_cover_banner") val smallCoverBanner: String? = "",

    @SerializedName("banner_screen_saver") val bannerScreenSaver: String? = "",

    @SerializedName("square_banner") val squareBanner: String? = "",

    @SerializedName("small_square_banner") val smallSquareBanner: String? = "",

    @SerializedName("leader_board_banner") val leaderBoardBanner: String? = "",

    @SerializedName("cover_image_alert") var coverImageAlert: String? = "",

    @SerializedName("cover_image_message") var coverImageMessage: String? = "",

    @SerializedName("content") var contents: List<Content>?,

    @SerializedName("website") var website: String? = "",

    ) : Parcelable
