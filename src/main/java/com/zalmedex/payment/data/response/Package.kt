/*
 * Carries one package record, with JSON keys bound through Gson's SerializedName, and copies it
 * into and out of an Android Parcel. writeToParcel and Creator.createFromParcel must agree on
 * field order: each nullable Int goes out as a 0/1 presence flag, with the value following only
 * when present, while Strings are written directly.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

data class Package(
    @JsonField("package_id")
    val packageId: Int?,
    @JsonField("name")
    val name: String?,
    @JsonField("profile")
    val profile: Int?,
    @JsonField("expire_date")
    val expireDate: String?,
    @JsonField("status")
    val status: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // For example, packageId 7 with a null profile writes 1, 7, name, 0, expireDate, status.
    if (packageId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(packageId)
    }
    out.writeString(name)
    if (profile == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(profile)
    }
    out.writeString(expireDate)
    out.writeString(status)
  }

  class Creator : Parcelable.Creator<Package> {
    override fun createFromParcel(parcel: Parcel): Package {
      // Arguments evaluate left to right, so each flag is read before its value, matching the
      // write order.
      return Package(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Package?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Package> = Creator()
  }
}
