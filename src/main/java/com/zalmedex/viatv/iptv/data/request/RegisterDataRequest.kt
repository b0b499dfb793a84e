/*
 * Gathers registration fields as plain strings, keeping password and confirmPassword separate and
 * unchecked here.
 */
package com.zalmedex.viatv.iptv.data.request

data class RegisterDataRequest(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val mobile: String,
    val city: String,
    val email: String,
    val password: String,
    val confirmPassword: String,
)
