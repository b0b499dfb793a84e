/*
 * Holds the list of notifications found under the JSON key "response". It flattens the list into a
 * parcel as a count followed by each notification's own fields.
 */
package com.zalmedex.viatv.iptv.data.socket.response

import android.os.Parcel
import android.os.Parcelable

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName as JsonKey

data class NotificationDataResponse(
    @JsonKey("response")
    val notification: List<Notification>
): ApiStatusHolder(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notification.size)
        notification.forEach{
            it.writeToParcel(parcel,flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationDataResponse> {

        /**
         * Rebuilds the list by reading the count first and then calling Notification's creator
         * that many times. A count of 0 yields an empty list.
         */
        override fun createFromParcel(parcel: Parcel): NotificationDataResponse {
            val size = parcel.readInt()
            val mutableList = mutableListOf<Notification>()
            for(i in 0 until size){
                mutableList.add(Notification.CREATOR.createFromParcel(parcel))
            }
            return NotificationDataResponse(mutableList)
        }

        override fun newArray(size: Int): Array<NotificationDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
