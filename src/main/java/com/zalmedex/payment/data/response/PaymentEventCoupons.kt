/*
 * Parcelable Gson result of a coupon request: a message, whether a coupon was used, and a nullable
 * coupon list that callers must null-check.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentEventCoupons(
    @field:b_2("message") val message: String,
    @field:b_2("coupon_used") val couponUsed: Boolean,
    @field:b_2("coupons") val couponList: List<Coupon>?
) : Parcelable
