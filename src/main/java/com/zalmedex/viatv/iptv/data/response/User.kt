package com.zalmedex.viatv.iptv.data.response

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user, as the login reply sends it and the users table keeps it. packageDetails is
 * stored as JSON text in one column. The defaults match the table's column defaults.
 */
data class User(
    @SerializedName("user_name")
    var userName: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("service_id")
    var serviceId: String? = "",
    @SerializedName("service_name")
    var serviceName: String? = "",
    @SerializedName("user")
    var user: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("isp_group_id")
    var ispGroupId: Int? = null,
    @SerializedName("isp_group_name")
    var ispGroupName: String? = null,
    @SerializedName("customer_type")
    var customerType: String? = "Normal",
    @SerializedName("support")
    var support: String? = "",
    @SerializedName("package_details")
    var packageDetails: PackageDetails? = null,
    @SerializedName("notification_web_socket_url")
    var notificationWebSocketUrl: String? = null,
    @SerializedName("token")
    var token: String = ""
)
