package com.zalmedex.viatv.iptv.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so Preferences() can be built with no arguments. The first three
 * flags start true and screenIdleTime starts at 2.
 */
data class Preferences(
    @b_2("is_first_time")
    var isFirstTime: Boolean = true,
    @b_2("is_first_time_login")
    var isFirstTimeLogin: Boolean = true,
    @b_2("is_advance_dashboard")
    var isAdvanceDashboard: Boolean = true,
    @b_2("screen_idle_time")
    var screenIdleTime: Int = 2,

    )
