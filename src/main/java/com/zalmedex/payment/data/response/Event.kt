/*
 * Holds one event as Gson reads it from JSON, with each JSON key mapped through the aliased
 * SerializedName annotation, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: the id,
 * four required strings, seven nullable image strings, the flagged Content list, then siteUrl and
 * price. Android rebuilds an Event through CREATOR, which calls the Parcel constructor.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Because price is declared in the body, Kotlin leaves it out of equals, hashCode, toString and
 * copy, so two events that differ only in price compare equal.
 */
data class Event (
    @field:b_2("id") val id :Int = 0,
    @field:b_2("name") val name :String = "",
    @field:b_2("description") val description :String = "",
    @field:b_2("start_date") val startDate :String = "",
    @field:b_2("end_date") val endDate :String = "",
    @field:b_2("logo") var logo :String? = "",
    @field:b_2("cover_image") var coverImage :String? = "",
    @field:b_2("cover_image_large") var coverImageLarge :String? = "",
    @field:b_2("cover_image_medium") var coverImageMedium :String? = "",
    @field:b_2("cover_image_small") var coverImageSmall :String? = "",
    @field:b_2("cover_image_alert") var coverImageAlert :String? = "",
    @field:b_2("cover_image_message") var coverImageMessage :String? = "",
    @field:b_2("content") val contents :List<Content>?,
    @field:b_2("site_url") var siteUrl :String? = "",
) : Parcelable {
    /** The event's price; outside the constructor, which TransposeEvent calls with the fields above. */
    @field:b_2("price") var price :Int = 0

    /**
     * Reads values in exactly the order writeToParcel wrote them. The !! on the four required
     * strings throws NullPointerException if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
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
        if (parcel.readInt() == 0) {
            // A flag of 0 gives null, which differs from an empty list: an empty list was written
            // as flag 1 and then size 0.
            null
        } else {
            // Presence flag is followed by the item count, then each item without its own flag
            val size = parcel.readInt()
            val list = ArrayList<Content>(size)
            // Each Content.CREATOR call must consume exactly the data that Content.writeToParcel
            // wrote, or every later read is shifted.
            repeat(size) { list.add(Content.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString()
    ) {
        // The primary constructor cannot set price, so it is assigned afterwards from the last int
        // in the parcel.
        price = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(logo)
        parcel.writeString(coverImage)
        parcel.writeString(coverImageLarge)
        parcel.writeString(coverImageMedium)
        parcel.writeString(coverImageSmall)
        parcel.writeString(coverImageAlert)
        parcel.writeString(coverImageMessage)
        // For example, two items are written as 1, 2, item, item, while null is written as a
        // single 0.
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contents.size)
            for (content in contents) {
                content.writeToParcel(parcel, flags)
            }
        }
        // siteUrl and then price come last, after the list, so they are read only once all list
        // items have been consumed.
        parcel.writeString(siteUrl)
        parcel.writeInt(price)
    }

    /**
     * Returns 0 because Event writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
