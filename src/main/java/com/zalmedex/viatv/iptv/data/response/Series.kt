/*
 * Holds one series record that Gson decodes from the JSON keys named in each @SerializedName, and
 * lets that record pass between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order, and Creator.createFromParcel reads them back in exactly that order,
 * so the two must always change together. Nullable numbers and the Boolean are preceded by a 0/1
 * presence flag. The three lists go through the companion helpers, which add a flag and a size,
 * while strings rely on Parcel's own null handling.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key current_timestamp is stored as continueWatching. castAndCrew, genre and seasons
 * have no defaults, so every direct constructor call must pass them.
 */
data class Series(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("logo") var logo: String = "",
    @SerializedName("cover_image") var coverImage: String? = "",
    @SerializedName("cover_image_large") var coverImageLarge: String? = "",
    @SerializedName("cover_image_medium") var coverImageMedium: String? = "",
    @SerializedName("cover_image_small") var coverImageSmall: String? = "",
    @SerializedName("hd_url") var hdUrl: String? = "",
    @SerializedName("ott_url") var ottUrl: String? = "",
    @SerializedName("trailer_url") var trailerUrl: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("wms_bypass") var wmsBypass: String? = "false",
    @SerializedName("age") var age: Int? = 0,
    @SerializedName("rating") var rating: String? = "0",
    @SerializedName("release_year") var releaseYear: String? = "",
    @SerializedName("duration") var duration: Long? = 0,
    @SerializedName("current_timestamp") var continueWatching: Long? = 0,
    @SerializedName("cast_and_crew") var castAndCrew: List<CastAndCrew>?,
    @SerializedName("genre") var genre: List<Genre>?,
    @SerializedName("hasPart") var hasPart: Boolean? = false,
    @SerializedName("season_details") var seasons: List<Season>?,
    @SerializedName("season_id") var seasonId: Int? = 0,
    @SerializedName("part_id") var partId: Int? = 0,
    @SerializedName("episode_id") var episodeId: Int? = 0,
    @SerializedName("mylist_status") var myListStatus: String? = "",
    @SerializedName("like_status") var likeStatus: String? = "",
    @SerializedName("advertiser_name") val advertiserName: String? = "",
    @SerializedName("campaign_name") val campaignName: String? = "",
    @SerializedName("banner_name") val bannerName: String? = "",
    @SerializedName("start_date") val startDate: String? = "",
    @SerializedName("end_date") val endDate: String? = "",
    @SerializedName("video_url") var videoUrl: String? = "",
    @SerializedName("video_screen_saver") var videoScreenSaver: String? = "",
    @SerializedName("cover_banner") val coverBanner: String? = "",
    @SerializedName("small_cover_banner") val smallCoverBanner: String? = "",
    @SerializedName("banner_screen_saver") val bannerScreenSaver: String? = "",
    @SerializedName("square_banner") val squareBanner: String? = "",
    @SerializedName("small_square_banner") val smallSquareBanner: String? = "",
    @SerializedName("leader_board_banner") val leaderBoardBanner: String? = ""

) : Parcelable {

    // Holds the CREATOR and the list helpers, so that reading and writing use the same list
    // layout.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Series> = Creator()

        // Nullable values are written with a leading 0/1 presence flag; lists also carry their size.
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            // A flag of 0 means writeNullableList saw null, and in that case no size or items
            // follow.
            if (parcel.readInt() == 0) {
                return null
            }
            // Items carry no type tag, so the creator passed in must match the element type that
            // was written. For example, flag 1 and size 2 are followed by two CastAndCrew records
            // read with CastAndCrew.CREATOR.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            repeat(size) { list.add(creator.createFromParcel(parcel)) }
            return list
        }

        /**
         * Writes 0 for null. Otherwise it writes 1, then the size, then each item's own fields,
         * which is the layout readNullableList expects.
         */
        private fun writeNullableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    // Rebuilds a Series by reading fields in the same sequence writeToParcel wrote them. Reading
    // one field out of order shifts every later read.
    class Creator : Parcelable.Creator<Series> {
        override fun createFromParcel(parcel: Parcel): Series {
            val id = parcel.readInt()
            // name, description and logo are declared non-null, so they are read with !! instead
            // of being left nullable.
            val name = parcel.readString()!!
            val description = parcel.readString()!!
            val logo = parcel.readString()!!
            val coverImage = parcel.readString()
            val coverImageLarge = parcel.readString()
            val coverImageMedium = parcel.readString()
            val coverImageSmall = parcel.readString()
            val hdUrl = parcel.readString()
            val ottUrl = parcel.readString()
            val trailerUrl = parcel.readString()
            val status = parcel.readString()
            val type = parcel.readString()
            val wmsBypass = parcel.readString()
            // The presence flag is read first, and the value is read only when the flag is 1. For
            // example, age 15 is stored as 1 then 15, and null is stored as a lone 0.
            val age = if (parcel.readInt() == 0) null else parcel.readInt()
            val rating = parcel.readString()
            val releaseYear = parcel.readString()
            // Same flag pattern as age, but the value after the flag is read with readLong to
            // match writeLong.
            val duration = if (parcel.readInt() == 0) null else parcel.readLong()
            val continueWatching = if (parcel.readInt() == 0) null else parcel.readLong()
            val castAndCrew = readNullableList(parcel, CastAndCrew.CREATOR)
            val genre = readNullableList(parcel, Genre.CREATOR)
            // A Boolean takes two ints. false is stored as 1 then 0 and read back as false; null
            // is stored as 0 alone.
            val hasPart = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val seasons = readNullableList(parcel, Season.CREATOR)
            val seasonId = if (parcel.readInt() == 0) null else parcel.readInt()
            val partId = if (parcel.readInt() == 0) null else parcel.readInt()
            val episodeId = if (parcel.readInt() == 0) null else parcel.readInt()
            // Kotlin evaluates arguments left to right, so the fifteen readString calls at the end
            // consume myListStatus through leaderBoardBanner in the order writeToParcel writes
            // them at its end.
            return Series(id, name, description, logo, coverImage,
                coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl,
                trailerUrl, status, type, wmsBypass,
                age, rating, releaseYear, duration, continueWatching,
                castAndCrew,
                genre,
                hasPart, seasons, seasonId,
                partId, episodeId, parcel.readString(), parcel.readString(),
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Series?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format, and it must mirror createFromParcel step for
    // step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(logo)
        parcel.writeString(coverImage)
        parcel.writeString(coverImageLarge)
        parcel.writeString(coverImageMedium)
        parcel.writeString(coverImageSmall)
        parcel.writeString(hdUrl)
        parcel.writeString(ottUrl)
        parcel.writeString(trailerUrl)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(wmsBypass)
        // The value is copied to a local because a var property cannot be smart-cast after the
        // null check. The copy lets writeInt take a non-null Int.
        val age = this.age
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age)
        }
        parcel.writeString(rating)
        parcel.writeString(releaseYear)
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        // continueWatching uses the same flag-then-long layout as duration.
        val continueWatching = this.continueWatching
        if (continueWatching == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(continueWatching)
        }
        // castAndCrew and genre are written one after the other, matching the two readNullableList
        // calls in the same order.
        writeNullableList(parcel, castAndCrew, flags)
        writeNullableList(parcel, genre, flags)
        // hasPart is written as a presence flag, then 1 for true or 0 for false.
        val hasPart = this.hasPart
        if (hasPart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPart) 1 else 0)
        }
        // seasons comes after hasPart and before the three ids, mirroring the reader.
        writeNullableList(parcel, seasons, flags)
        val seasonId = this.seasonId
        if (seasonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonId)
        }
        val partId = this.partId
        if (partId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(partId)
        }
        val episodeId = this.episodeId
        if (episodeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeId)
        }
        // These fifteen strings are written last, so any new field added here must also be read at
        // the matching position in the constructor call's trailing readString arguments.
        parcel.writeString(myListStatus)
        parcel.writeString(likeStatus)
        parcel.writeString(advertiserName)
        parcel.writeString(campaignName)
        parcel.writeString(bannerName)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(videoUrl)
        parcel.writeString(videoScreenSaver)
        parcel.writeString(coverBanner)
        parcel.writeString(smallCoverBanner)
        parcel.writeString(bannerScreenSaver)
        parcel.writeString(squareBanner)
        parcel.writeString(smallSquareBanner)
        parcel.writeString(leaderBoardBanner)
    }
}
