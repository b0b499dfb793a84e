package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * One app offered on the my-apps screen, as the myApps table keeps it. localImage is a drawable
 * id for apps shown with a bundled image, 0 otherwise.
 */
data class MyApps(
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
    @SerializedName("local_image")
    var localImage: Int = 0
)
