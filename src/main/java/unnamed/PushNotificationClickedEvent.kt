/*
 * Tracking event for a tapped push notification, giving a fixed event name and the notification's
 * fields as string properties.
 */
package unnamed

class PushNotificationClickedEvent
    (
    private val notificationId: String,
    private val campaignName: String,
    private val campaignId: String,
    private val notificationTitle: String,
    private val notificationType: String,
    private val handler: String? = null,
) : TrackingEvent {

    override fun eventProperties(): Map<String, String> {
        // Every key is always present; a null handler is sent as an empty string rather than left
        // out.
        return mapOf(
            "notificationId" to notificationId,
            "campaignName" to campaignName,
            "campaignId" to campaignId,
            "notificationTitle" to notificationTitle,
            "notificationType" to notificationType,
            "handler" to (handler ?: "")
        )
    }

    override fun eventName(): String {
        return "Push Notification Clicked"
    }
}
