/*
 * Immutable value holder pairing a customer id with a macAddress string.
 */
package com.zalmedex.payment.data.request

data class PaymentPackageBillsDataRequest(
    val customerId:String,
    val macAddress:String
)
