/*
 * Immutable holder of four strings, so rewardPoints is kept as text, not a number.
 */
package com.zalmedex.payment.data.request

data class PaymentPackageUseRewardDataRequest(
    val customerId:String,
    val paymentId:String,
    val rewardId:String,
    val rewardPoints:String
)
