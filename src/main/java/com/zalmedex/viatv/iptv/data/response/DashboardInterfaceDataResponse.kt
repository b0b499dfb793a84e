/*
 * Holds the single DashboardInterface that Gson reads from the JSON "response" key, on top of
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class DashboardInterfaceDataResponse(
    @SerializedName("response")
    val dashboardInterface: DashboardInterface
) : ApiStatusHolder()
