/*
 * Gson wrapper reading the JSON "response" object as an Event under the
 * PaymentEventCouponUseResponse base.
 */
package com.zalmedex.payment.data.response

import app.ui.base.PaymentEventCouponUseResponse

import com.google.gson.annotations.SerializedName as b_2

data class PaymentEventPPVBillDataResponse(
    @field:b_2("response") val paymentEventPPVBill: Event
) : PaymentEventCouponUseResponse()
