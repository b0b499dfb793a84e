/*
 * Immutable pair of integer reseller id and customer id string, compared by value.
 */
package com.zalmedex.viatv.iptv.data.request

data class LoginServiceDataRequest(
    val resellerId: Int,
    val customerId: String
)
