/*
 * Wraps a total and a list of Package items and parcels them, writing the list as a flag, a count
 * and then each element in Package's own layout. createFromParcel rebuilds the list by reading the
 * count first and then that many Package entries.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

data class Packages(
    @JsonField("total")
    val total: Int?,
    @JsonField("package_list")
    val packageList: List<Package>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (total == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(total!!)
    }
    if (packageList == null) {
      out.writeInt(0)
    } else {
      // presence flag, element count, then each element
      out.writeInt(1)
      out.writeInt(packageList.size)
      for (item in packageList) {
        item.writeToParcel(out, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<Packages> {
    override fun createFromParcel(parcel: Parcel): Packages {
      return Packages(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
          // An empty list round-trips as flag 1 and size 0, giving back an empty list rather than
          // null; the size also presizes the ArrayList.
          val size = parcel.readInt()
          val list = ArrayList<Package>(size)
          for (i in 0 until size) {
            list.add(Package.CREATOR.createFromParcel(parcel))
          }
          list
        }
      )
    }

    override fun newArray(size: Int): Array<Packages?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Packages> = Creator()
  }
}
