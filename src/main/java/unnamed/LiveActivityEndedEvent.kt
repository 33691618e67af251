/*
 * Event for an ended live activity, with orderId, endReason and notificationId under the same keys
 * in values().
 */
package unnamed

internal data class LiveActivityEndedEvent (
    val orderId:String,
    val endReason:String,
    val notificationId:String
) : LiveActivityEvent {
    companion object {}

    override fun values(): Map<String, Any> {
        return mapOf("orderId" to orderId, "endReason" to endReason, "notificationId" to notificationId)
    }

    override fun eventName(): String {
        return "Live Activity Ended"
    }

    /**
     * Prints the three fields under the labels valueOf, values and asBinder rather than under
     * their property names.
     */
    override fun toString(): String {
        return "flush(valueOf=$orderId, values=$endReason, asBinder=$notificationId)"
    }
}
