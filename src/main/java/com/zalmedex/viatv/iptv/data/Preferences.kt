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

    ) {
    /**
     * The Java callers' form of the default-argument constructor: each bit of mask set takes that
     * field's default (15: all four); marker is always null.
     */
    constructor(isFirstTime: Boolean, isFirstTimeLogin: Boolean, isAdvanceDashboard: Boolean, screenIdleTime: Int,
                mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) true else isFirstTime,
        if (mask and 2 != 0) true else isFirstTimeLogin,
        if (mask and 4 != 0) true else isAdvanceDashboard,
        if (mask and 8 != 0) 2 else screenIdleTime)
}
