/*
 * Innermost layer of the listing reply: the JSON key "optionlist" becomes the list of
 * PaymentPackage entries.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPackages(
    @SerializedName("optionlist")
    val paymentPackage: List<PaymentPackage>
) : Parcelable
