/*
 * Content is a catalogue item that Gson fills from JSON through SerializedName, imported here as
 * JsonKey, and that Android can marshal as a Parcelable. The parcel layout is fixed by hand.
 * writeToParcel emits every field in a set order, and Creator.createFromParcel reads them back in
 * exactly that order, so any field added, removed or moved must change both methods in the same
 * way. Strings go out directly. Nullable numbers, booleans and lists get a leading presence int.
 * Nested CastAndCrew, Genre and Season lists delegate to those types' own writeToParcel and
 * CREATOR.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import com.zalmedex.viatv.iptv.data.response.Season

/**
 * Each property maps to the JSON key in its annotation. Kotlin callers must pass castAndCrew,
 * genre and seasons explicitly because those three parameters have no default, while every other
 * parameter has a default of empty string, zero or false. The vals startDate, endDate,
 * channelNumber and the banner fields cannot be reassigned after construction.
 */
data class Content(
    @JsonKey("id")                  var id                  : Int                   = 0,
    @JsonKey("name")                var name                : String                = "",
    @JsonKey("description")         var description         : String                = "",
    @JsonKey("logo")                var logo                : String                = "",
    @JsonKey("hd_url")              var hdUrl               : String?               = "",
    @JsonKey("ott_url")             var ottUrl              : String?               = "",

    @JsonKey("status")              var status              : String?               = "",
    @JsonKey("type")                var type                : String?               = "",

    @JsonKey("cover_image")         var coverImage          : String?               = "",
    @JsonKey("cover_image_large")   var coverImageLarge     : String?               = "",
    @JsonKey("cover_image_medium")  var coverImageMedium    : String?               = "",
    @JsonKey("cover_image_small")   var coverImageSmall     : String?               = "",
    @JsonKey("trailer_url")         var trailerUrl          : String?               = "",
    @JsonKey("release_year")        var releaseYear         : String?               = "",
    @JsonKey("mylist_status")       var myListStatus        : String?               = "",
    @JsonKey("like_status")         var likeStatus          : String?               = "",
    @JsonKey("is_purchased")        var isPurchased         : Boolean?              = false,
    @JsonKey("is_ppv")              var isPPV               : Boolean?              = false,
    @JsonKey("is_activated")        var isActivated         : Boolean?              = false,
    @JsonKey("start_date")          val startDate           : String?               = "",
    @JsonKey("end_date")            val endDate             : String?               = "",
    @JsonKey("package_name")        var packageName         : String?               = "",
    @JsonKey("channel_number")      val channelNumber       : String?               = "",


    @JsonKey("favorite")            var favorite            : Boolean?              = false,

    @JsonKey("is_dvr")              var hasDvr              : Int?                  = 0,
    @JsonKey("dvr_url")             var dvrUrl              : String?               = "",
    @JsonKey("dvr_ott_url")         var dvrOttUrl           : String?               = "",

    @JsonKey("age")                 var age                 : Int?                  = 0,
    @JsonKey("rating")              var rating              : String?               = "0",
    @JsonKey("movie_time")          var movieTime           : String?               = "",
    @JsonKey("duration")            var duration            : Long?                  = 0,
    @JsonKey("current_timestamp")   var continueWatching    : Long?                  = 0,
    @JsonKey("cast_and_crew")       var castAndCrew         : List<CastAndCrew>?     ,

    @JsonKey("genre")               var genre               : List<Genre>?           ,

    @JsonKey("price")               var price               : Int?                  = 0,
    @JsonKey("hasPart")             var hasPart             : Boolean?              = false,

    // for series && episode
    @JsonKey("season_details")      var seasons             : List<Season>?          ,
    @JsonKey("season_id")           var seasonId            : Int?                  = 0,
    @JsonKey("part_id")             var partId              : Int?                  = 0,
    @JsonKey("episode_id")          var episodeId           : Int?                  = 0,

    @JsonKey("advertiser_name")     val advertiserName      : String?               = "",
    @JsonKey("campaign_name")       val campaignName        : String?               = "",
    @JsonKey("banner_name")         val bannerName          : String?               = "",
    @JsonKey("video_url")           var videoUrl            : String?               = "",
    @JsonKey("video_screen_saver")  var videoScreenSaver    : String?               = "",
    @JsonKey("cover_banner")        val coverBanner         : String?               = "",
    @JsonKey("small_cover_banner")  val smallCoverBanner    : String?               = "",
    @JsonKey("banner_screen_saver") val bannerScreenSaver   : String?               = "",
    @JsonKey("square_banner")       val squareBanner        : String?               = "",
    @JsonKey("small_square_banner") val smallSquareBanner   : String?               = "",
    @JsonKey("leader_board_banner") val leaderBoardBanner   : String?               = "",
) : Parcelable {
    // Returning 0 declares that no file descriptors are among the marshalled contents.
    override fun describeContents() = 0
    // The order of writes here is the wire format read back by Creator.createFromParcel.
    // writeString accepts null, so nullable String fields need no presence flag and are written
    // straight through.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(hdUrl)
        out.writeString(ottUrl)
        out.writeString(status)
        out.writeString(type)
        out.writeString(coverImage)
        out.writeString(coverImageLarge)
        out.writeString(coverImageMedium)
        out.writeString(coverImageSmall)
        out.writeString(trailerUrl)
        out.writeString(releaseYear)
        out.writeString(myListStatus)
        out.writeString(likeStatus)

        // nullable values are written as a presence flag followed by the value
        if(isPurchased == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // A Boolean takes two ints when present and one when null. For example, isPurchased =
            // true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
            out.writeInt(if (isPurchased!!) 1 else 0)
        }

        if(isPPV == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // isPPV uses the same flag-then-0/1 encoding, and the reader turns any nonzero second
            // int back into true.
            out.writeInt(if (isPPV!!) 1 else 0)
        }

        if(isActivated == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(if (isActivated!!) 1 else 0)
        }

        // These four nullable strings sit between the Boolean block and favorite, and the reader
        // expects them at exactly this position.
        out.writeString(startDate)
        out.writeString(endDate)
        out.writeString(packageName)
        out.writeString(channelNumber)

        if(favorite == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(if (favorite!!) 1 else 0)
        }

        if(hasDvr == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // hasDvr is an Int and is written as its raw value, not squashed to 0/1, so values
            // other than 0 and 1 survive the round trip.
            out.writeInt(hasDvr!!)
        }

        out.writeString(dvrUrl)
        out.writeString(dvrOttUrl)


        if(age == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // age follows the same flag-then-value layout as the other nullable Ints.
            out.writeInt(age!!)
        }

        // rating is a string whose constructor default is "0". A null rating is still written and
        // read back as null.
        out.writeString(rating)
        out.writeString(movieTime)

        if(duration == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // The value is written with writeLong after an int flag, so the reader must use
            // readInt for the flag and readLong for the value, or every later field shifts.
            out.writeLong(duration!!)
        }

        if(continueWatching == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // continueWatching holds the JSON current_timestamp value and uses the same long
            // encoding as duration.
            out.writeLong(continueWatching!!)
        }

        // A list is written as the flag, then the element count, then each element in iteration
        // order. For example, two entries give 1, 2, entry0, entry1, while an empty list gives 1
        // then 0 and reads back as an empty list rather than null.
        if(castAndCrew == null) {
            out.writeInt(0x00)
        } else  {
            out.writeInt(0x01)
            out.writeInt(castAndCrew!!.size)
            val iterator = castAndCrew!!.iterator()
            // Each element serializes itself with the same flags, so the bytes written depend on
            // CastAndCrew's own writeToParcel.
            while (iterator.hasNext()) (iterator.next() as CastAndCrew).writeToParcel(out, flags)
        }

        if(genre == null) {
            out.writeInt(0x00)
        } else  {
            out.writeInt(0x01)
            out.writeInt(genre!!.size)
            val iterator = genre!!.iterator()
            // Genre elements are laid out by Genre.writeToParcel and must be read back through
            // Genre.CREATOR in the same count.
            while (iterator.hasNext()) (iterator.next() as Genre).writeToParcel(out, flags)
        }

        if(price == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // price is an optional Int. Writing it after the genre list keeps the reader's field
            // positions aligned.
            out.writeInt(price!!)
        }

        if(hasPart == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(if (hasPart!!) 1 else 0)
        }

        if(seasons == null) {
            out.writeInt(0x00)
        } else  {
            out.writeInt(0x01)
            out.writeInt(seasons!!.size)
            val iterator = seasons!!.iterator()
            // Season comes from another package, and its own writeToParcel decides how each entry
            // is laid out.
            while (iterator.hasNext()) (iterator.next() as Season).writeToParcel(out, flags)
        }

        if(seasonId == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            // seasonId, partId and episodeId follow one another as three independent flag-then-int
            // pairs.
            out.writeInt(seasonId!!)
        }

        if(partId == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(partId!!)
        }

        if(episodeId == null) {
            out.writeInt(0x00)
        } else {
            out.writeInt(0x01)
            out.writeInt(episodeId!!)
        }

        // The trailing advertising and banner strings close the layout. Nothing follows
        // leaderBoardBanner, so fields appended here must also be appended at the end of the
        // reader.
        out.writeString(advertiserName)
        out.writeString(campaignName)
        out.writeString(bannerName)
        out.writeString(videoUrl)
        out.writeString(videoScreenSaver)
        out.writeString(coverBanner)
        out.writeString(smallCoverBanner)
        out.writeString(bannerScreenSaver)
        out.writeString(squareBanner)
        out.writeString(smallSquareBanner)
        out.writeString(leaderBoardBanner)
    }

    // Creator rebuilds a Content from a parcel produced by writeToParcel and also allocates typed
    // arrays for Parcelable arrays.
    class Creator : Parcelable.Creator<Content>{
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the reads
         * below run top to bottom. That order must match writeToParcel, not the constructor's
         * parameter order. name, description and logo are non-null properties, so the !! throws if
         * a null string is read at those positions.
         */
        override fun createFromParcel(parcel: Parcel): Content =
            Content(
                id                  = parcel.readInt(),
                name                = parcel.readString()!!,
                description         = parcel.readString()!!,
                logo                = parcel.readString()!!,
                hdUrl               = parcel.readString(),
                ottUrl              = parcel.readString(),
                status              = parcel.readString(),
                type                = parcel.readString(),
                coverImage          = parcel.readString(),
                coverImageLarge     = parcel.readString(),
                coverImageMedium    = parcel.readString(),
                coverImageSmall     = parcel.readString(),
                trailerUrl          = parcel.readString(),
                releaseYear         = parcel.readString(),
                myListStatus        = parcel.readString(),
                likeStatus          = parcel.readString(),
                isPurchased         = if (parcel.readInt() == 0x00) null else parcel.readInt() != 0,
                isPPV               = if (parcel.readInt() == 0x00) null else parcel.readInt() != 0,
                isActivated         = if (parcel.readInt() == 0x00) null else parcel.readInt() != 0,
                startDate           = parcel.readString(),
                endDate             = parcel.readString(),
                packageName         = parcel.readString(),
                channelNumber       = parcel.readString(),
                favorite            = if (parcel.readInt() == 0x00) null else parcel.readInt() != 0,
                hasDvr              = if (parcel.readInt() == 0x00) null else parcel.readInt(),
                dvrUrl              = parcel.readString(),
                dvrOttUrl           = parcel.readString(),

                age                 = if (parcel.readInt() == 0x00) null else parcel.readInt(),
                rating              = parcel.readString(),
                movieTime           = parcel.readString(),

                duration            = if (parcel.readInt() == 0x00) null else parcel.readLong(),
                continueWatching    = if (parcel.readInt() == 0x00) null else parcel.readLong(),

                castAndCrew         =  if(parcel.readInt() == 0x00) {
                                            null
                                        } else {
                                            // The count is read only after a flag of 1, matching
                                            // the writer, which emits a size only for non-null
                                            // lists.
                                            val size = parcel.readInt()
                                            // The ArrayList is created with capacity equal to the
                                            // element count, so it does not regrow while being
                                            // filled.
                                            ArrayList<CastAndCrew>(size).apply {
                                                var currentCount = 0
                                                // Each createFromParcel call consumes one element's
                                                // bytes and leaves the parcel at the next element.
                                                // After exactly size calls it points at the genre
                                                // flag.
                                                while(currentCount != size) { add(CastAndCrew.CREATOR.createFromParcel(parcel)); currentCount++ }
                                            }
                                        },

                genre              = if(parcel.readInt() == 0x00) {
                                            null
                                        } else {
                                            val size = parcel.readInt()
                                            ArrayList<Genre>(size).apply {
                                                var currentCount = 0
                                                // Reading stops after size Genre entries, which
                                                // positions the parcel at the price flag.
                                                while(currentCount != size) { add(Genre.CREATOR.createFromParcel(parcel)); currentCount++ }
                                            }
                                        },

                price                = if (parcel.readInt() == 0x00) null else parcel.readInt(),
                hasPart              = if (parcel.readInt() == 0x00) null else parcel.readInt() != 0,
                seasons             = if(parcel.readInt() == 0x00) {
                                            null
                                        } else {
                                            val size = parcel.readInt()
                                            ArrayList<Season>(size).apply {
                                                var currentCount = 0
                                                // After the last Season, the parcel points at the
                                                // seasonId flag.
                                                while(currentCount != size) { add(Season.CREATOR.createFromParcel(parcel)); currentCount++ }
                                            }
                                        },

                seasonId           = if (parcel.readInt() == 0x00) null else parcel.readInt(),
                partId             = if (parcel.readInt() == 0x00) null else parcel.readInt(),
                episodeId          = if (parcel.readInt() == 0x00) null else parcel.readInt(),

                advertiserName      = parcel.readString(),
                campaignName        = parcel.readString(),
                bannerName          = parcel.readString(),
                videoUrl            = parcel.readString(),
                videoScreenSaver    = parcel.readString(),
                coverBanner         = parcel.readString(),
                smallCoverBanner    = parcel.readString(),
                bannerScreenSaver   = parcel.readString(),
                squareBanner        = parcel.readString(),
                smallSquareBanner   = parcel.readString(),
                leaderBoardBanner   = parcel.readString(),
            )

        /**
         * newArray returns an array of the requested length filled with nulls, for Android to fill
         * when unmarshalling Content arrays.
         */
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }
}
