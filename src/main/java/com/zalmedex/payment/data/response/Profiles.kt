/*
 * Gson fills this class from JSON through the serialized names. The hand-written Parcelable lets
 * it be written to a Parcel and rebuilt, keeping a null total distinct from zero.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The profiles part of a package detail: how many profiles the package holds, and by kind of service.
 */
data class Profiles(
    @JsonField("total")
    val total: Int?,
    @JsonField("services")
    val services: Services? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * A 0/1 presence flag, then the count when present; createFromParcel reads the same.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (total == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // total!! cannot fail here because the null case took the other branch.
      out.writeInt(total!!)
    }
    // services may be null; writeParcelable writes a null marker that readParcelable turns back
    // into null.
    out.writeParcelable(services, flags)
  }

  class Creator : Parcelable.Creator<Profiles> {
    override fun createFromParcel(parcel: Parcel): Profiles {
      // Reads in write order: flag 1 followed by 3 gives total 3, while flag 0 gives null without
      // reading a second int.
      return Profiles(if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readParcelable(Services::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<Profiles?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Profiles> = Creator()
  }
}
