package unnamed

/** A notification that the app posts itself; a null deeplink means the configured fallback. */
data class LocalNotification(
    val title: String,
    val body: String,
    val deeplink: String?
)
