/*
 * Wraps the version-check object found under the JSON key "response" and extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

import com.google.gson.annotations.SerializedName as JsonKey

data class VersionCheckDataResponse(
    @JsonKey("response")
    val versionCheck: VersionCheck
): ApiStatusHolder()
