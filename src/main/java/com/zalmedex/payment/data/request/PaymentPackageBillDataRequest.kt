/*
 * Immutable holder of six strings, so every identifier here, packageId included, is text.
 */
package com.zalmedex.payment.data.request

data class PaymentPackageBillDataRequest(
    val customerId:String,
    val gateway:String,
    val type:String,
    val paymentId:String,
    val packageId:String,
    val serviceId:String
)
