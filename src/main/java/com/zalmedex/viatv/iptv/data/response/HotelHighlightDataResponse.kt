/*
 * Gson target that maps the JSON "response" array directly into a list of Highlight, extending
 * ApiStatusHolder.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName

data class HotelHighlightDataResponse (
	@SerializedName("response")
	val highlights: List<Highlight>
) : ApiStatusHolder()
