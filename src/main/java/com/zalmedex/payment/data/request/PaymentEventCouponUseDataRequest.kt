package com.zalmedex.payment.data.request

/**
 * Coupon stays a String, so any format check happens elsewhere, not here.
 */
internal data class PaymentEventCouponUseDataRequest(
    val eventId:Int,
    val coupon:String
)
