/*
 * Carries one part (id, name, description, logo, cover images in four sizes, release year and its
 * episodes). Gson fills it from JSON through the SerializedName keys, and it moves between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the
 * private Parcel constructor reads them back in that same order. CREATOR hands each incoming
 * parcel to that constructor.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

data class Part(
    @b_2("id") var id: Int = 0,
    @b_2("name") var name: String = "",
    @b_2("description") var description: String = "",
    @b_2("logo") var logo: String = "",
    @b_2("cover_image") var coverImage: String? = "",
    @b_2("cover_image_large") var coverImageLarge: String? = "",
    @b_2("cover_image_medium") var coverImageMedium: String? = "",
    @b_2("cover_image_small") var coverImageSmall: String? = "",
    @b_2("release_year") var releaseYear: String = "",
    @b_2("episode_details") var episodes: List<Episode>?,
) : Parcelable {
    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android uses to rebuild a
     * Part from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Part> {
        override fun createFromParcel(parcel: Parcel): Part {
            return Part(parcel)
        }

        override fun newArray(size: Int): Array<Part?> {
            return arrayOfNulls(size)
        }

        // Null marker, then the size, then each item without its own marker.
        private fun readEpisodes(parcel: Parcel): ArrayList<Episode>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<Episode>(size)
            var i = 0
            while (i != size) {
                // Items are read back to back, so each Episode must take exactly what its own
                // writeToParcel wrote; for example, flag 1 and size 2 read two Episodes.
                list.add(parcelableCreator<Episode>().createFromParcel(parcel))
                i++
            }
            return list
        }
    }

    /**
     * Reads must follow writeToParcel's order one for one. The !! reads match fields written from
     * non-null values, while the four cover images may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        readEpisodes(parcel)) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(logo)
        out.writeString(coverImage)
        out.writeString(coverImageLarge)
        out.writeString(coverImageMedium)
        out.writeString(coverImageSmall)
        out.writeString(releaseYear)
        // Copied to a local so the null check smart-casts the mutable property.
        val episodes = this.episodes
        if (episodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episodes.size)
            for (episode in episodes) {
                // Each episode writes itself directly, with no class name or marker, which is why
                // readEpisodes calls the Episode creator itself.
                episode.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
