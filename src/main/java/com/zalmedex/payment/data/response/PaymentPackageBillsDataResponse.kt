/*
 * Gson target for a reply whose "response" key holds PaymentPackageBills; it extends
 * PaymentEventCouponUseResponse.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse
import com.google.gson.annotations.SerializedName

data class PaymentPackageBillsDataResponse(
    @SerializedName("response")
    val paymentPackageBills: PaymentPackageBills
) : PaymentEventCouponUseResponse()
