/*
 * Holds the lists Gson reads from "sliders" and "contents", and carries them through a Parcel as
 * two size-prefixed lists in a fixed order. Each nested HomeCategory writes and reads its own
 * name, size and items within this same stream.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class HomeResponse (
	@SerializedName("sliders")
	val sliders: List<Home>,
	@SerializedName("contents")
    val contents: List<HomeCategory>
) : Parcelable {
	constructor(parcel: Parcel) : this(
			// each list: size, then its items written without a null marker
			parcel.readInt().let { size ->
				ArrayList<Home>(size).apply { repeat(size) { add(parcelableCreator<Home>().createFromParcel(parcel)) } }
			},
			parcel.readInt().let { size ->
				ArrayList<HomeCategory>(size).apply { repeat(size) { add(HomeCategory.CREATOR.createFromParcel(parcel)) } }
			}
	)

	/**
	 * For 2 sliders and 1 category, the parcel holds 2, then two Home records, then 1, then one
	 * HomeCategory record. The constructor reads them back in that order.
	 */
	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) = with(parcel) {
		writeInt(sliders.size)
		sliders.forEach { it.writeToParcel(this, flags) }
		writeInt(contents.size)
		contents.forEach { it.writeToParcel(this, flags) }
	}

	override fun describeContents() = 0

	companion object CREATOR : android.os.Parcelable.Creator<HomeResponse> {
		override fun createFromParcel(parcel: Parcel) = HomeResponse(parcel)

		override fun newArray(size: Int): Array<HomeResponse?> = arrayOfNulls(size)
	}
}
