/*
 * Maps the "response" key to a list of Reseller; this list has no default value.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName

data class LoginResellerDataResponse(
    @SerializedName("response")
    val reseller: List<Reseller>,
) : ApiStatusHolder()
