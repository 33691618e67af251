/*
 * Event for an updated live activity; values() uses the same four keys as the delivered event, so
 * only eventName() tells the two apart.
 */
package unnamed

internal data class LiveActivityUpdatedEvent(val orderId:String,
                                           val orderTitle:String,
                                           val orderSubtitle:String,
                                           val notificationId: String
) : LiveActivityEvent {
    override fun values(): Map<String, Any> {
        return mapOf("orderId" to orderId, "title" to orderTitle, "sub_title" to orderSubtitle, "notificationId" to notificationId)
    }


    override fun eventName(): String {
        return "Live Activity Updated"
    }
}
