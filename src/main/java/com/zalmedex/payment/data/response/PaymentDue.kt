/*
 * Parcelable Gson model of one payment due: ids, service text and every money amount, with amounts
 * kept as strings. Some Kotlin names differ from their JSON keys (serviceRate reads "amount", vat
 * reads "vat_amount", discount reads "reward_discount"), so renaming a property leaves the wire
 * format unchanged.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson starts from
 * these values for absent keys; an explicit JSON null still reaches paymentId.
 */
@Parcelize
data class PaymentDue(
    @field:b_2("payment_id") val paymentId: String? = "",
    @field:b_2("billing_info_id") val billingInfoId: Int = 0,
    @field:b_2("reward_id") val rewardId: Int = 0,
    @field:b_2("service_id") val serviceId: Int = 0,

    @field:b_2("service_name") val serviceName: String = "",
    @field:b_2("service_details") val serviceDetails: String = "",
    @field:b_2("service_type") val serviceType: String = "",

    @field:b_2("service") val service: String = "",
    @field:b_2("amount") val serviceRate: String = "",
    @field:b_2("vat_amount") val vat: String = "",
    @field:b_2("reward_discount") val discount: String = "",
    @field:b_2("tsc") val tsc: String = "",
    @field:b_2("grandtotal") val grandTotal: String = "",
    @field:b_2("reward_flag") val rewardFlag: String = "",
    @field:b_2("expiry_date") val expiryDate: String = ""
) : Parcelable
