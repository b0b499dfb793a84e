/*
 * Gson-mapped QR scan reply holding the nested status details and a raw status string, built on
 * the imported base response.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse as BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the nested status is a var and can be reassigned after parsing; transactionStatus stays
 * fixed.
 */
data class PaymentQRScanDataResponse(

    @field:SerializedName("transactionStatusContent")
    var paymentQRScanTransactionStatus: PaymentQRScanTransactionStatus,

    @field:SerializedName("transactionStatus")
    val transactionStatus: String
) : BaseResponse()
