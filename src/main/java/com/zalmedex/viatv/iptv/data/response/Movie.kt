/*
 * Defines a movie record that is filled from JSON and can be passed between Android components as
 * a Parcel. Each constructor parameter carries a Gson JSON key through the SerializedName
 * annotation, imported as JsonName. writeToParcel flattens the fields into a Parcel in one fixed
 * sequence. The CREATOR companion rebuilds a Movie by reading that same sequence back into the
 * constructor's positional arguments. The two sequences must stay in step field by field; nested
 * cast and genre lists are written and read by their own classes.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Most fields have defaults, but castAndCrew and genre have none, so every constructor call must
 * pass them, even if only as null. The fields are mutable vars except the banner and campaign
 * strings.
 */
data class Movie(
    @JsonName("id")
    var id: Int = 0,

    @JsonName("name")
    var name: String = "",

    @JsonName("description")
    var description: String = "",

    @JsonName("logo")
    var logo: String = "",

    @JsonName("cover_image")
    var coverImage: String? = "",

    @JsonName("cover_image_large")
    var coverImageLarge: String? = "",

    @JsonName("cover_image_medium")
    var coverImageMedium: String? = "",

    @JsonName("cover_image_small")
    var coverImageSmall: String? = "",

    @JsonName("hd_url")
    var hdUrl: String? = "",

    @JsonName("ott_url")
    var ottUrl: String? = "",

    @JsonName("trailer_url")
    var trailerUrl: String? = "",

    @JsonName("status")
    var status: String? = "",

    @JsonName("type")
    var type: String? = "",

    @JsonName("wms_bypass")
    var wmsBypass: String? = "false",

    @JsonName("age")
    var age: Int? = 0,

    @JsonName("rating")
    var rating: String? = "0",

    @JsonName("movie_time")
    var movieTime: String? = "",

    @JsonName("release_year")
    var releaseYear: String = "",

    @JsonName("duration")
    var duration: Long? = 0,

    @JsonName("current_timestamp")
    var continueWatching: Long? = 0,

    @JsonName("cast_and_crew")
    var castAndCrew: List<CastAndCrew>?,

    @JsonName("genre")
    var genre: List<Genre>?,

    @JsonName("mylist_status")
    var myListStatus: String? = "",

    @JsonName("like_status")
    var likeStatus: String? = "",

    @JsonName("price")
    var price: Int? = 0,

    @JsonName("is_purchased")
    var isPurchased: Boolean? = false,

    @JsonName("is_ppv")
    var isPPV: Boolean? = false,

    @JsonName("advertiser_name")
    val advertiserName: String? = "",

    @JsonName("campaign_name")
    val campaignName: String? = "",

    @JsonName("banner_name")
    val bannerName: String? = "",

    @JsonName("start_date")
    val startDate: String? = "",

    @JsonName("end_date")
    val endDate: String? = "",

    @JsonName("video_url")
    var videoUrl: String? = "",

    @JsonName("video_screen_saver")
    var videoScreenSaver: String? = "",

    @JsonName("cover_banner")
    val coverBanner: String? = "",

    @JsonName("small_cover_banner")
    val smallCoverBanner: String? = "",

    @JsonName("banner_screen_saver")
    val bannerScreenSaver: String? = "",

    @JsonName("square_banner")
    val squareBanner: String? = "",

    @JsonName("small_square_banner")
    val smallSquareBanner: String? = "",

    @JsonName("leader_board_banner")
    val leaderBoardBanner: String? = "",

) : Parcelable {
    // Writes fields in exactly the order createFromParcel passes them to the constructor. Adding,
    // removing or reordering a field here without the same change there shifts every later read
    // onto the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(coverImage)
        out.writeString(coverImageLarge)
        out.writeString(coverImageMedium)
        out.writeString(coverImageSmall)
        out.writeString(hdUrl)
        out.writeString(ottUrl)
        out.writeString(trailerUrl)
        out.writeString(status)
        out.writeString(type)
        out.writeString(wmsBypass)
        // A nullable number is written as a presence flag followed by the value only when present.
        // For example, age 12 writes 1 then 12, while a null age writes only 0; this is how the
        // reader restores null rather than a default.
        if (age == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(age!!)
        }
        out.writeString(rating)
        out.writeString(movieTime)
        out.writeString(releaseYear)

        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(duration!!)
        }

        if (continueWatching == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(continueWatching!!)
        }

        // A list is written as a flag, then its size, then each element's own record. For example,
        // two cast entries write 1, 2 and then two CastAndCrew records, while null writes only 0.
        // An empty list writes 1, 0 and is read back as empty, not null.
        if (castAndCrew == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(castAndCrew!!.size)
            castAndCrew!!.forEach { it.writeToParcel(out, flags) }
        }

        if (genre == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(genre!!.size)
            genre!!.forEach { it.writeToParcel(out, flags) }
        }

        out.writeString(myListStatus)
        out.writeString(likeStatus)

        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price!!)
        }
        // A Boolean is written as a flag, then 1 or 0. True gives 1, 1, false gives 1, 0, and null
        // gives 0 with no second int.
        if (isPurchased == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPurchased!!) 1 else 0)
        }
        if (isPPV == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPPV!!) 1 else 0)
        }
        out.writeString(advertiserName)
        out.writeString(campaignName)
        out.writeString(bannerName)
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(videoUrl)
        out.writeString(videoScreenSaver)
        out.writeString(coverBanner)
        out.writeString(smallCoverBanner)
        out.writeString(bannerScreenSaver)
        out.writeString(squareBanner)
        out.writeString(smallSquareBanner)
        out.writeString(leaderBoardBanner)
    }

    // Reports 0, meaning no special contents such as file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR because Android's Parcelable mechanism looks up that
    // static field to rebuild instances.
    companion object CREATOR : Parcelable.Creator<Movie> {
        override fun createFromParcel(parcel: Parcel): Movie {
            // Kotlin evaluates arguments left to right, so the reads below consume the parcel in
            // constructor order. The !! on name, description, logo and releaseYear throws if a
            // null string is read, because those parameters are non-null. A flag of 0 skips the
            // value read entirely.
            return Movie(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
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
                if (parcel.readInt() == 0) null else parcel.readInt()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()!!,
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a nonzero flag and is used to presize the list.
                    val size = parcel.readInt()
                    ArrayList<CastAndCrew>(size).apply {
                        // Each element is read through CastAndCrew.CREATOR, which must consume
                        // exactly what CastAndCrew.writeToParcel wrote, or the following fields
                        // misalign.
                        repeat(size) { add(CastAndCrew.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Genre>(size).apply {
                        // Genre elements follow the same rule, using Genre.CREATOR to match
                        // Genre.writeToParcel.
                        repeat(size) { add(Genre.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
            )
        }

        /**
         * Supplies a typed array of the requested length, filled with nulls, for the framework to
         * populate when it reads arrays of Movie.
         */
        override fun newArray(size: Int): Array<Movie?> {
            return arrayOfNulls(size)
        }
    }

}
