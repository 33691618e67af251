/*
 * Event for a clicked live activity: eventName() gives its label, values() its orderId and title.
 */
package unnamed

internal data class LiveActivityClickedEvent (
    private val orderId: String, private val orderTitle: String) : LiveActivityEvent {
    override fun values(): Map<String, Any> {
        return mapOf("orderId" to orderId, "title" to orderTitle)
    }

    override fun eventName(): String {
        return "Live Activity Clicked"
    }
}
