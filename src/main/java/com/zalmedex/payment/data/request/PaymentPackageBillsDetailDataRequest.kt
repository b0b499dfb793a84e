/*
 * Immutable single-field holder that carries only a customer id string.
 */
package com.zalmedex.payment.data.request

data class PaymentPackageBillsDetailDataRequest(
    val customerId:String
)
