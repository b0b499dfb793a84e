/*
 * Wraps one integer event id, with equals, hashCode and copy generated from it.
 */
package com.zalmedex.payment.data.request

data class PaymentEventPPVBillDataRequest(
    val eventId:Int
)
