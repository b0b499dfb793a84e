/*
 * Holds one category of movies and flattens it into an Android Parcel as the id, then the name,
 * then the movie count, then each movie in turn. createFromParcel reads those fields back in the
 * same order. writeToParcel and createFromParcel must therefore change together.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class MovieCategory(
    @field:FieldName("category_id") var categoryId: Int = 0,
    @field:FieldName("category_name") var categoryName: String = "",
    @field:FieldName("movies") var movie: List<Movie>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        // List is written as its size followed by each item
        parcel.writeInt(movie.size)
        for (item in movie) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieCategory> {
        override fun createFromParcel(parcel: Parcel): MovieCategory {
            val categoryId = parcel.readInt()
            val categoryName = parcel.readString()!!
            // The count is read first and each movie then reads its own record from the Parcel. An
            // empty list writes 0, and on reading no Movie records are consumed.
            val movie = List(parcel.readInt()) { Movie.CREATOR.createFromParcel(parcel) }
            return MovieCategory(categoryId, categoryName, movie)
        }

        override fun newArray(size: Int): Array<MovieCategory?> {
            return arrayOfNulls(size)
        }
    }
}
