/*
 * Holds a reseller id, username, login type, service id and service type, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LoginDataRequest(
    val resellerId : Int,
    val username: String,
    val loginType: String,
    val serviceId: String,
    val serviceType: String



)
