/*
 * Groups ten string values for a payment verification call, with the total amount also kept as
 * text.
 */
package com.zalmedex.payment.data.request

data class PaymentVerificationDataRequest(
    val customerId: String,
    val ottServiceId: String,
    val referenceId: String,
    val paymentId: String,
    val packageId: String,
    val serviceId: String,
    val contentId: String,
    val gateway: String,
    val totalAmount: String,
    val type: String
)
