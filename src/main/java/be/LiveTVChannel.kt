/*
 * Declares every channel property as read-write, with only id, name and logo non-null, so code
 * converting any implementer can read those three without null checks.
 */
package be

/**
 * The fields that every live TV channel entry carries (LiveTVEPG and the programme guide's
 * channels), so that a channel can be turned into a LiveTV whatever list it came from.
 */
interface LiveTVChannel {
    var id: Int
    var channelNumber: String?
    var name: String
    var logo: String
    /**
     * Nullable, so null is a third state beside true and false.
     */
    var favorite: Boolean?
    var hasDvr: Int?
    var hdUrl: String?
    var ottUrl: String?
    var dvrUrl: String?
    var dvrOttUrl: String?
    var wmsBypass: String?
    var purchaseType: String?
    var isPurchased: Boolean?
    var isActivated: Boolean?
    var eventId: Int?
    var eventName: String?
    var eventDescription: String?
    var startDate: String?
    var endDate: String?
}
