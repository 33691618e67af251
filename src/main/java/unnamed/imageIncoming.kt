package unnamed

/** Logs failures of the SDK's server calls. */
object imageIncoming {
    fun ICustomTabsCallbackStub(error: Exception, message: String) {
        NaradLog.error(message, error)
    }
}
