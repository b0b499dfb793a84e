/*
 * Immutable holder of an integer movie id plus customerId, ottServiceId and type strings.
 */
package com.zalmedex.payment.data.request

data class PaymentPPVBillDataRequest(
    val movieId:Int,
    val customerId:String,
    val ottServiceId:String,
    val type:String
)
