/*
 * Holds a plan's details and moves them through a Parcel, nesting Profiles and Packages by calling
 * their own writeToParcel and CREATOR. The four Strings go first, then channelCount, message and
 * the two nested objects, each non-String preceded by a 0/1 flag, so the Creator must read in
 * exactly that sequence.
 */
package com.zalmedex.payment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonField

data class PackageDetail(
    @JsonField("plan_id")
    val planId: String?,
    @JsonField("name")
    val name: String?,
    @JsonField("package_status")
    var packageStatus: String? = "",
    @JsonField("expiry_date")
    var packageExpiry: String? = "",
    @JsonField("channelCount")
    var channelCount: Int? = 0,
    @JsonField("message")
    var message: String? = "",
    @JsonField("profiles")
    val profiles: Profiles?,
    @JsonField("packages")
    val packages: Packages?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(planId)
    out.writeString(name)
    out.writeString(packageStatus)
    out.writeString(packageExpiry)
    if (channelCount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // channelCount is a var, so Kotlin cannot smart-cast it after the null check, and the !! is
      // needed.
      out.writeInt(channelCount!!)
    }
    out.writeString(message)
    if (profiles == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The nested object's fields follow its flag inline, and Profiles.CREATOR reads them back
      // from the same position.
      profiles.writeToParcel(out, flags)
    }
    if (packages == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      packages.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<PackageDetail> {
    override fun createFromParcel(parcel: Parcel): PackageDetail {
      return PackageDetail(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Profiles.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Packages.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<PackageDetail?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PackageDetail> = Creator()
  }
}
