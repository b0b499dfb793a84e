/*
 * Bundles the slider movies with the categorized contents and parcels both lists as a count
 * followed by the items, with the sliders first. createFromParcel must read in that same order,
 * because the Parcel is read in sequence and a swap would treat movie data as counts.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class MovieData(
    @field:FieldName("sliders") val sliders: List<Movie>,
    @field:FieldName("contents")val contents: List<MovieCategory>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by each item
        parcel.writeInt(sliders.size)
        for (item in sliders) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(contents.size)
        for (item in contents) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieData> {
        override fun createFromParcel(parcel: Parcel): MovieData {
            val sliders = List(parcel.readInt()) { Movie.CREATOR.createFromParcel(parcel) }
            // Each MovieCategory reads its own nested movie list, so a category with 3 movies
            // consumes 3 Movie records before the next category starts.
            val contents = List(parcel.readInt()) { MovieCategory.createFromParcel(parcel) }
            return MovieData(sliders, contents)
        }

        override fun newArray(size: Int): Array<MovieData?> {
            return arrayOfNulls(size)
        }
    }
}
