package unnamed

/** The host's session data for the SDK: the product it launches the SDK as, and the session's details. */
class SessionStore(@JvmField val launchSource: CustomTabsClient21) {
    /** The session's details that the flow's screens fill in. */
    @JvmField
    var sessionInfo: SessionInfo? = null
}
