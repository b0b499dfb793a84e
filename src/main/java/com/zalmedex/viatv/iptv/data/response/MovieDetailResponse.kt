/*
 * Pairs one movie with its also-watch list and writes both to a Parcel: the main movie first, then
 * the list count and each movie. createFromParcel mirrors that order, so the main movie's record
 * must end exactly where the count begins.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class MovieDetailResponse(
    @field:FieldName("movie") val movie : Movie,
    @field:FieldName("alsoWatch") var alsoWatch : List<Movie>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        movie.writeToParcel(parcel, flags)
        // List is written as its size followed by each item
        parcel.writeInt(alsoWatch.size)
        for (item in alsoWatch) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MovieDetailResponse {
            val movie = Movie.CREATOR.createFromParcel(parcel)
            // With 2 also-watch movies, the int 2 follows the main movie's record, and then two
            // Movie records are read.
            val alsoWatch = List(parcel.readInt()) { Movie.CREATOR.createFromParcel(parcel) }
            return MovieDetailResponse(movie, alsoWatch)
        }

        override fun newArray(size: Int): Array<MovieDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
