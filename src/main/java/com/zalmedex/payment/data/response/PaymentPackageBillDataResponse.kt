/*
 * Wraps a PaymentQRCode read from the JSON "response" key in a PaymentEventCouponUseResponse
 * subtype.
 */
package com.zalmedex.payment.data.response

import com.google.gson.annotations.SerializedName

import app.ui.base.PaymentEventCouponUseResponse

data class PaymentPackageBillDataResponse(
    @SerializedName("response")
    val qrCode: PaymentQRCode
): PaymentEventCouponUseResponse()
