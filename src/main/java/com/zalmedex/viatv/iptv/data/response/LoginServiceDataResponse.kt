/*
 * Maps the "response" key to a list of Service, which every Kotlin constructor call must supply.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LoginServiceDataResponse(
    @SerializedName("response")
    val service: List<Service>,
) : ApiStatusHolder()
