/*
 * Payment verification reply carrying one Gson-mapped "response" string on the shared base type.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse
import com.google.gson.annotations.SerializedName

data class PaymentVerificationDataResponse(
    @field:SerializedName("response")
    val response: String
):  PaymentEventCouponUseResponse()
