/*
 * Describes a "Push Notification Rendered" event: asBinder returns that fixed name, and values
 * maps each constructor field to a string key.
 */
package unnamed

internal class onNothingSelected(
    private val notificationId: String,
    private val campaignName: String,
    private val campaignId: String,
    private val notificationTitle: String,
    private val notificationType: String,
    private val handler: String? = null
) : AppCompatDialogFragment {
    override fun asBinder(): String {
        return "Push Notification Rendered"
    }

    /**
     * The handler key is always present, and a null handler becomes an empty string, so every
     * value in the map is non-null.
     */
    override fun values(): Map<String, String> {
        return mapOf(
            "notificationId" to notificationId,
            "campaignName" to campaignName,
            "campaignId" to campaignId,
            "notificationTitle" to notificationTitle,
            "notificationType" to notificationType,
            "handler" to (handler ?: "")
        )
    }
}
