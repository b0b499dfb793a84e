/*
 * Gson wrapper reading the JSON "response" object as a PaymentPPVBill, typed as a
 * PaymentEventCouponUseResponse.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse

import com.google.gson.annotations.SerializedName as b_2

data class PaymentEventCouponBuyDataResponse(
    @field:b_2("response") val paymentPPVBill: PaymentPPVBill
) : PaymentEventCouponUseResponse()
