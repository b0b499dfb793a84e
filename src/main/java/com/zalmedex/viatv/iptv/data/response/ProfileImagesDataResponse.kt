/*
 * Holds a Gson-parsed reply whose "response" key is a list of image strings.
 */
package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder
import com.google.gson.annotations.SerializedName as b_2

data class ProfileImagesDataResponse(
    @b_2("response")
    val images: List<String>
) : ApiStatusHolder()
