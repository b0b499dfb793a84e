package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import json.FieldName

/**
 * Holds the response key as a Status, alongside the fields inherited from ApiStatusHolder.
 */
data class LoginVerifyDeviceDataResponse(
    @field:FieldName("response") val response : Status
) : ApiStatusHolder() {
}
