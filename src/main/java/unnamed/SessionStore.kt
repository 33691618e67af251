package unnamed

/** The host's session data for the SDK: the product it launches the SDK as. */
class SessionStore(@JvmField val launchSource: CustomTabsClient21)
