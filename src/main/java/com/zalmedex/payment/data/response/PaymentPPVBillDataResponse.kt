/*
 * Wraps a PaymentPPVBill read from the JSON "response" key in a PaymentEventCouponUseResponse
 * subtype.
 */
package com.zalmedex.payment.data.response

import com.google.gson.annotations.SerializedName

import app.ui.base.PaymentEventCouponUseResponse

data class PaymentPPVBillDataResponse(
    @SerializedName("response")
    val paymentPPVBill: PaymentPPVBill
): PaymentEventCouponUseResponse()
