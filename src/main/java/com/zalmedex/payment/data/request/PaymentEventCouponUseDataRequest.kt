/*
 * Immutable value holder pairing an integer event id with a coupon string.
 */
package com.zalmedex.payment.data.request

data class PaymentEventCouponUseDataRequest(
    val eventId:Int,
    val coupon:String
)
