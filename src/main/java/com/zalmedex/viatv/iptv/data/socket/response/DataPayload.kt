/*
 * Models the data object carried in a socket response: Gson fills the Kotlin properties from
 * snake_case JSON keys through the SerializedName annotations, and the Parcelize plugin makes the
 * result Parcelable so it can be passed between Android components. One flat type holds fields for
 * channels, events, series and episodes, purchases, DVR playback and services, so any given
 * message fills only some of them. Flags and counters use mixed encodings: wmsBypass is a string
 * with default "false", hasDvr is an Int read from "is_dvr", and continueWatching holds the
 * "current_timestamp" value as a Long.
 */
package com.zalmedex.viatv.iptv.data.socket.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zalmedex.payment.data.response.Content
import com.zalmedex.viatv.iptv.data.response.CastAndCrew
import com.zalmedex.viatv.iptv.data.response.Genre
import com.zalmedex.viatv.iptv.data.response.Season

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property in declaration order, so the
 * CastAndCrew, Genre, Season and Content elements must themselves be types Parcelize can handle.
 * The four list parameters have no defaults, so the class has no no-argument constructor and the
 * defaults shown apply only when it is built from Kotlin. Gson cannot call this constructor, so it
 * creates instances without running it, and a key missing from the JSON leaves its field null,
 * false or 0, even for the non-null String properties.
 */
@Parcelize
data class DataPayload (

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("logo")
    var logo: String = "",

    @SerializedName("hd_url")
    var hdUrl: String? = "",

    @SerializedName("ott_url")
    var ottUrl: String? = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("wms_bypass")
    var wmsBypass: String? = "false",

    @SerializedName("cover_image")
    var coverImage: String? = "",

    @SerializedName("cover_image_large")
    var coverImageLarge: String? = "",

    @SerializedName("cover_image_medium")
    var coverImageMedium: String? = "",

    @SerializedName("cover_image_small")
    var coverImageSmall: String? = "",

    @SerializedName("trailer_url")
    var trailerUrl: String? = "",

    @SerializedName("release_year")
    var releaseYear: String? = "",

    @SerializedName("mylist_status")
    var myListStatus: String? = "",

    @SerializedName("like_status")
    var likeStatus: String? = "",

    @SerializedName("purchase_type")
    var purchaseType: String? = "",

    @SerializedName("is_ppv")
    var isPPV: Boolean? = false,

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

    @SerializedName("package_name")
    var packageName: String? = "",

    @SerializedName("channel_number")
    val channelNumber: String? = "",

    @SerializedName("favorite")
    var favorite: Boolean? = false,

    @SerializedName("is_dvr")
    var hasDvr: Int? = 0,

    @SerializedName("dvr_url")
    var dvrUrl: String? = "",

    @SerializedName("dvr_ott_url")
    var dvrOttUrl: String? = "",

    @SerializedName("age")
    var age: Int? = 0,

    @SerializedName("rating")
    var rating: String? = "0",

    @SerializedName("movie_time")
    var movieTime: String? = "",

    @SerializedName("duration")
    var duration: Long? = 0,

    @SerializedName("current_timestamp")
    var continueWatching: Long? = 0,

    @SerializedName("cast_and_crew")
    var castAndCrew: List<CastAndCrew>?,

    @SerializedName("genre")
    var genre: List<Genre>?,

    @SerializedName("price")
    var price: Int? = 0,

    @SerializedName("hasPart")
    var hasPart: Boolean? = false,

    @SerializedName("season_details")
    var seasons: List<Season>?,

    @SerializedName("season_id")
    var seasonId: Int? = 0,

    @SerializedName("part_id")
    var partId: Int? = 0,

    @SerializedName("episode_id")
    var episodeId: Int? = 0,

    @SerializedName("cover_image_alert")
    var coverImageAlert: String? = "",

    @SerializedName("cover_image_message")
    var coverImageMessage: String? = "",

    @SerializedName("content")
    var contents: List<Content>?,

    @SerializedName(value = "website")
    var website: String? = "",

    @SerializedName("service_details")
    val serviceDetails: String? = "",

    @SerializedName("service_name")
    val serviceName: String? = "",

    @SerializedName("expiry_date")
    val expiryDate: String? = ""

    ) : Parcelable
