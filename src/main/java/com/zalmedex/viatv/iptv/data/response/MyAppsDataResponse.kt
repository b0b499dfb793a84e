package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

/**
 * The "response" array maps to the apps of the my-apps screen.
 */
data class MyAppsDataResponse(
    @SerializedName("response")
    val myApps: List<MyApps>
) : ApiStatusHolder()
