/*
 * Stores the series, season, part and episode ids that mark a continue-watching position, mapped
 * from JSON keys and parcelled as four ints.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeriesContinueWatching(
    @SerializedName("series_id") var seriesId: Int = 0,
    @SerializedName("season_id") var seasonId: Int = 0,
    @SerializedName("part_id") var partId: Int = 0,
    @SerializedName("episode_id") var episodeId: Int = 0,
) : Parcelable {
    /**
     * Reads the four ints in the order writeToParcel writes them. All four are plain ints, so
     * swapping the order on either side would mix up the ids without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seriesId)
        parcel.writeInt(seasonId)
        parcel.writeInt(partId)
        parcel.writeInt(episodeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SeriesContinueWatching> {
        override fun createFromParcel(parcel: Parcel) = SeriesContinueWatching(parcel)
        override fun newArray(size: Int): Array<SeriesContinueWatching?> = arrayOfNulls(size)
    }
}
