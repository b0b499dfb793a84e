/*
 * A process-wide singleton. customerType is a plain static field, while platform has no storage of
 * its own and reads and writes through to ApiClient.platform, so the two always agree.
 */
package app.account

import app.data2.ApiClient

/**
 * The account that a payment screen was opened for, as its intent gave it: the customer's group
 * (1 for the retail group that buys online) and the profile's name, which ApiClient keeps as
 * platform for every payment screen.
 */
object Account {
    @JvmField
    var customerType: Int = 0

    @JvmStatic
    var platform: String
        get() = ApiClient.platform
        set(value) {
            ApiClient.platform = value
        }
}
