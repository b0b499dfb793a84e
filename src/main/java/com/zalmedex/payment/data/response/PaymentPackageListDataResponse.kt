/*
 * Top of the listing reply: the "response" key holds PaymentPackageData, which nests
 * PaymentPackageListData and then PaymentPackages.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse
import com.google.gson.annotations.SerializedName

data class PaymentPackageListDataResponse(
    @SerializedName("response")
    val paymentPackageData: PaymentPackageData
) : PaymentEventCouponUseResponse()
