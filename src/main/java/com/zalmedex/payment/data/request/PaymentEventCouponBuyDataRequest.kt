/*
 * Immutable value holder grouping an event id with customerId, ottServiceId and type strings.
 */
package com.zalmedex.payment.data.request

data class PaymentEventCouponBuyDataRequest(
    val eventId:Int,
    val customerId:String,
    val ottServiceId:String,
    val type:String
)
