/*
 * Gson wrapper reading "response" as PaymentEventCoupons, one of several
 * PaymentEventCouponUseResponse subclasses sharing that key.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse

import com.google.gson.annotations.SerializedName as b_2

data class PaymentEventCouponsDataResponse(
    @field:b_2("response") val paymentEventCoupons: PaymentEventCoupons

) : PaymentEventCouponUseResponse()
