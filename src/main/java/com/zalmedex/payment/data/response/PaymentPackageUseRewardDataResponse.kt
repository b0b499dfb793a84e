/*
 * Gson target whose "response" key is read as a plain string rather than an object; it extends
 * PaymentEventCouponUseResponse.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse
import com.google.gson.annotations.SerializedName

data class PaymentPackageUseRewardDataResponse(
    @SerializedName("response")
    val response: String
) : PaymentEventCouponUseResponse()
