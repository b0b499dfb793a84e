/*
 * Holds QR display data: an icon string, a message and a web socket URL. Each defaults to empty,
 * and only qrIcon accepts null.
 */
package com.zalmedex.payment.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentQRCode(
    @SerializedName("qrIcon")
    val qrIcon: String? = "",
    @SerializedName("qrMessage")
    val qrMessage: String = "",
    @SerializedName("thirdpartyQrWebSocketUrl")
    val thirdPartyQRWebSocketUrl: String = ""
) : Parcelable
