package com.zalmedex.viatv.iptv.data.request

//Verify Device
data class LoginVerifyDeviceDataRequest(
    val resellerId: Int,
    val customerId: String,
    val loginType: String
)
