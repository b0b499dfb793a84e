/*
 * Carries customer name and id, a PackageDetail and the cp_url string for one package. Every field
 * is nullable, so callers must handle missing keys.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPackageDetails(
    @SerializedName("customer_name")
    val customerName: String?,
    @SerializedName("customer_id")
    val customerId: String?,
    @SerializedName("package_detail")
    val packageDetail: PackageDetail?,
    @SerializedName("cp_url")
    val cpUrl: String?
) : Parcelable
