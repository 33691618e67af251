package unnamed

/**
 * Event describing an in-app error and its message.
 */
internal data class InAppErrorEvent(
    private val errorMessage: String,
) : AnalyticsEvent {

    override val properties: Map<String, Any?>
        get() = mapOf<String, Any>(
            "error_message" to errorMessage,
        )

    override val eventName: String
        get() = "InApp Error"
}
