/*
 * Describes a delivered push notification as an analytics event whose properties are its
 * constructor values keyed by name.
 */
package unnamed

class PushNotificationEvent(
    private val notificationId: String,
    private val campaignName: String,
    private val campaignId: String,
    private val notificationTitle: String,
    private val notificationType: String,
    private val handler: String? = null,
    private val state: String? = null
) : AnalyticsEvent {
    override fun properties(): Map<String, String> = ParamMaps.of(
        "notificationId" to notificationId,
        "campaignName" to campaignName,
        "campaignId" to campaignId,
        "notificationTitle" to notificationTitle,
        "notificationType" to notificationType,
        "handler" to (handler ?: ""),
        "State" to state.toString()
    )

    override fun eventName() = "Push Notification Delivered"
}
