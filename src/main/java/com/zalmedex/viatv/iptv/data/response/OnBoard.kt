package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * The on-boarding screen's texts, stored as JSON text in the guideData table.
 */
data class OnBoard(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = ""
)
