/*
 * Describes a season: its price, artwork URLs, release year, parts and episodes. Gson fills it
 * from the listed JSON keys, and Android carries it between components as a Parcelable.
 * writeToParcel lays the fields out in declaration order, and createFromParcel reads them back in
 * that same order through the positional constructor, so adding or moving a field means changing
 * both together. Nested lists go through each Part's and Episode's own writeToParcel and come back
 * through their creators.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

data class Season(
    @b_2("id")
    var id: Int = 0,

    @b_2("name")
    var name: String = "",

    @b_2("description")
    var description: String = "",

    @b_2("price")
    var price: Int = 0,

    @b_2("logo")
    var logo: String = "",

    @b_2("cover_image")
    var coverImage: String? = "",

    @b_2("cover_image_large")
    var coverImageLarge: String? = "",

    @b_2("cover_image_medium")
    var coverImageMedium: String? = "",

    @b_2("cover_image_small")
    var coverImageSmall: String? = "",

    @b_2("release_year")
    var releaseYear: String = "",

    @b_2("part_details")
    var partDetails: Boolean = false,

    @b_2("parts")
    var parts: List<Part>?,

    @b_2("episode_details")
    var episodes: List<Episode>?,
) : Parcelable {

    /**
     * The write order is the wire format: the reader applies !! to name, description, logo and
     * releaseYear, so those must arrive as non-null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(price)
        parcel.writeString(logo)
        parcel.writeString(coverImage)
        parcel.writeString(coverImageLarge)
        parcel.writeString(coverImageMedium)
        parcel.writeString(coverImageSmall)
        parcel.writeString(releaseYear)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (partDetails) 1 else 0)
        // A null list writes only the 0 flag; otherwise it writes 1, the size, then each element.
        // An empty list writes 1 then 0 and comes back empty rather than null.
        if (parts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parts!!.size)
            for (data in parts!!)
                data.writeToParcel(parcel, flags)
        }
        if (episodes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(episodes!!.size)
            for (data in episodes!!)
                data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Season> {

        /**
         * Each read advances the parcel. List(n) calls the creator n times, each consuming one
         * element, so a count of 2 reads two Parts before the episodes flag is read.
         */
        override fun createFromParcel(parcel: Parcel) = Season(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            // a null flag, then the element count, then the elements
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Part>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Episode.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Returns an array of size nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Season?> = arrayOfNulls(size)
    }
}
