/*
 * Holds the CurrentPlanDetails that Gson reads from the JSON "response" key, extending
 * PaymentEventCouponUseResponse.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse

import com.google.gson.annotations.SerializedName

data class CurrentPlanDetailsDataResponse(
        @SerializedName("response")
        val currentPlanDetails: CurrentPlanDetails
) : PaymentEventCouponUseResponse()
