/*
 * Gson fills guideData from the response key and fills the status fields inherited from
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

/**
 * Reply of the guide request: the guide data sits under "response". Status "1" is a success.
 */
data class GuideDataResponse(
    @SerializedName("response")
    val guideData: GuideData
) : ApiStatusHolder() {
    /**
     * A null status, or any text other than "1", yields false.
     */
    val isSuccess: Boolean
        get() = "1" == status
}
