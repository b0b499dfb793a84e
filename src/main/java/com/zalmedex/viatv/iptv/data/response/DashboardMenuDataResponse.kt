package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

/**
 * The "response" array maps to the dashboard's menu items.
 */
data class DashboardMenuDataResponse(
    @SerializedName("response")
    val dashboardMenu: List<DashboardMenu>
) : ApiStatusHolder()
