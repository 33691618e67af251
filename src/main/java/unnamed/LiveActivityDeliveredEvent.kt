/*
 * Event for a delivered live-activity notification; values() sends the title as "title" and the
 * subtitle as "sub_title", alongside orderId and notificationId.
 */
package unnamed

internal data class LiveActivityDeliveredEvent (
    val orderId: String,
    val orderTitle: String,
    val orderSubtitle: String,
    val notificationId: String
    ) : LiveActivityEvent {
    override fun values(): Map<String, Any> {
        return mapOf("orderId" to orderId, "title" to orderTitle, "sub_title" to orderSubtitle, "notificationId" to notificationId)
    }

    override fun eventName(): String {
        return "Live Activity Notification Delivered"
    }
}
