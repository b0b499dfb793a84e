/*
 * Gson wrapper reading "response" as PaymentEventCoupons; it matches
 * PaymentEventCouponsDataResponse field for field, differing only by class.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse

import com.google.gson.annotations.SerializedName as b_2

data class PaymentEventCouponUseDataResponse(
    @field:b_2("response") val paymentEventCoupons: PaymentEventCoupons
) : PaymentEventCouponUseResponse()
