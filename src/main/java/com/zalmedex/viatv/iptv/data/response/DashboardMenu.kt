/*
 * Describes one dashboard menu entry that Gson parses from the keys in its SerializedName
 * annotations, made Parcelable through Parcelize.
 */
package com.zalmedex.viatv.iptv.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON then keep these defaults; for example, priority stays -1 and localImage
 * stays 0.
 */
@Parcelize
data class DashboardMenu(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("image")
    var image: String = "",
    @SerializedName("package_name")
    var packageName: String? = "",
    @SerializedName("version")
    var version: String? = "",
    @SerializedName("version_code")
    var versionCode: String? = "",
    @SerializedName("apk")
    var apk: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("priority")
    var priority: Int? = -1,
    @SerializedName("key")
    var key: String = "",
    @SerializedName("local_image")
    var localImage: Int = 0
) : Parcelable
