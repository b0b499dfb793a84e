/*
 * Carries a Gson-parsed errorMessage, empty when the key is absent, as a
 * PaymentEventCouponUseResponse subtype.
 */
package com.zalmedex.payment.data.response

import com.google.gson.annotations.SerializedName
import app.ui.base.PaymentEventCouponUseResponse

data class ErrorDataResponse(
    @SerializedName("errorMessage")
    var errorMessage: String = ""
) : PaymentEventCouponUseResponse()
