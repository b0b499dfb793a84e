/*
 * Middle layer of the listing reply that maps the JSON key "package" to the PaymentPackages
 * wrapper.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPackageListData(
    @SerializedName("package")
    val packages: PaymentPackages
) : Parcelable
