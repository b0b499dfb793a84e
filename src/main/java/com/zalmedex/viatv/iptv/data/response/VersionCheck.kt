/*
 * Holds the server's version-check answer, which Gson maps from snake_case JSON keys, with a
 * default value for every field.
 */
package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName as JsonKey

data class VersionCheck(
    @JsonKey("update_required") var updateRequired: Boolean = false,
    @JsonKey("force_update") var forceUpdate: Boolean = false,
    @JsonKey("server_status") var serverStatus: Boolean = true,
    @JsonKey("apk") var apk: String = "",
    @JsonKey("description") var description: String? = ""
)
