/*
 * Gson reads the JSON "response" array into a list of Ads; the class extends ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as b_2

data class AdsDataResponse(
    @b_2("response")
    val ads: List<Ads>
) : ApiStatusHolder()
