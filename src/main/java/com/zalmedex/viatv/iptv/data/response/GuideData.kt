package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * The on-boarding texts and the guide tour pages; the guideData table keeps both as JSON text.
 */
data class GuideData(
    @SerializedName("on_board")
    var onBoard: OnBoard,
    @SerializedName("guide_tour")
    var guideTour: List<GuideTour>
)
