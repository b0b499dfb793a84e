/*
 * Immutable single-field holder for an event id, with equality comparing that id.
 */
package com.zalmedex.payment.data.request

data class PaymentEventCouponsDataRequest(
    val eventId:Int
)
