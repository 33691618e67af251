package unnamed

/**
 * The SDK's event log: each public call is written with its source and settings.
 */
class ServiceClient {
    fun call(source: String, event: String, launchSource: String?, baseUrl: String?) {
        AppLogger.tag("PelteViaSdk").info("$event from $source ($launchSource) at $baseUrl")
    }
}
