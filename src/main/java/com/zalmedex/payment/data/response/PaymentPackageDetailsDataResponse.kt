/*
 * Gson target for a reply whose "response" key holds PaymentPackageDetails; it extends
 * PaymentEventCouponUseResponse.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse
import com.google.gson.annotations.SerializedName

data class PaymentPackageDetailsDataResponse(
    @SerializedName("response")
    val paymentPackageDetails: PaymentPackageDetails
) : PaymentEventCouponUseResponse()
