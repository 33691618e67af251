package unnamed

/**
 * The network client the device-risk SDK's calls go out through.
 */
interface otherwise {
    fun asBinder(headers: Map<String, String>, endpoint: String, method: String, payload: String)
}
