package unnamed

/** The event types a courier message can carry. */
enum class NotificationEventType(val value: String) {
    NOTIFICATION_RECEIVED("notification_received"),
    UNRECOGNISED("unrecognised"),
}
