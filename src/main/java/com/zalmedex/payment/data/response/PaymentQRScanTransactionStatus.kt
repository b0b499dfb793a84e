/*
 * Holds the fields Gson reads from the "transactionStatusContent" object of a QR scan reply:
 * success, QR check and payment flags, text remarks, and amounts typed as String, Int and Float.
 */
package com.zalmedex.payment.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson uses it,
 * which keeps these defaults for keys missing from the JSON.
 */
data class PaymentQRScanTransactionStatus(

    @field:SerializedName("success")
    val success: Boolean = false,

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("qrVerified")
    val qrVerified: Boolean = false,

    @field:SerializedName("remarks1")
    val remarks1: String = "",

    @field:SerializedName("remarks2")
    val remarks2: String = "",

    @field:SerializedName("transactionDate")
    val transactionDate: String = "",

    @field:SerializedName("productNumber")
    val productNumber: String = "",

    @field:SerializedName("amount")
    val amount: String = "",

    @field:SerializedName("commissionType")
    val commissionType: String = "",

    @field:SerializedName("commissionAmount")
    val commissionAmount: Int = 0,

    @field:SerializedName("totalCalculatedAmount")
    val totalCalculatedAmount: Float = 0.0f,

    @field:SerializedName("paymentSuccess")
    val paymentSuccess: Boolean = false
)
