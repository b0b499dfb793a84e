/*
 * Immutable holder of reseller, customer, OTP, service and remember-me values, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LoginOTPDataRequest(
    val resellerId: Int,
    val customerId: String,
    val otp: String,
    val serviceId: String,
    val serviceType: String,
    val rememberMe: Boolean,
)
