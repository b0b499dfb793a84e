/*
 * Holds a package listing: a reward point count that defaults to 0 and the nested package list. It
 * is Parcelable, so it can travel in an Android Bundle or Intent.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPackageData(
    @SerializedName("reward_point")
    val rewardPoint: Int = 0,
    @SerializedName("package_list")
    val packageList: PaymentPackageListData
) : Parcelable
