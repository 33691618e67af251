/*
 * Renders push notifications from a payload. asBinder rejects payloads lacking both title and
 * message and picks a builder by the sdkDisplayType data entry. It reports unknown display types
 * and push types other than promotional or transactional. It then posts any built notification
 * through the notification manager and records a composite key with renderedTracker. valueOf
 * separately tells whether the type read by getMinimumHeight.asBinder is promotional,
 * transactional or reminder. The companion helpers read data entries as strings, and absent keys
 * give empty strings.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.obvaria.narad.core.contracts.data.NotificationPayload

class setHotspotBounds @isItelW6004 constructor(
    @JvmField internal val context: Context,
    private val renderedTracker: ResourcesFlusher,
    private val click: onMenuItemClick,
    private val method: resolveMethod,
    private val height: getMinimumHeight,
    private val hint: setTitleOptionalHint,
    private val hasEmbeddedTabs: setHasEmbeddedTabs,
    private val twilight: calculateTwilight,
    private val read: unscheduleDrawable,
    private val tintMode: setTintMode
) : invalidateDrawable {

    /**
     * Resolved once at construction, and its value is cast to NotificationManager when posting.
     */
    private val notificationManager = isTkq1Build(setHotspot(this)) as isAffectedOnePlusDevices


    override fun valueOf(payload: NotificationPayload): Boolean {
        return getMinimumHeight.asBinder(payload) == "promotional" || getMinimumHeight.asBinder(payload) == "transactional"
                || getMinimumHeight.asBinder(payload) == "reminder"
    }

    override fun asBinder(payload: NotificationPayload) {

        // A blank or null title is accepted as long as the message has text, and the reverse also
        // holds. With both missing, the error goes to method.asBinder and nothing is posted.
        if (payload.title.isNullOrBlank() && payload.message.isNullOrBlank()) {
            method.asBinder(
                payload.toString(),
                "Both title and message are missing in the payload",
                "PushNotificationRenderer",
                "renderNotification"
            )
            return
        }

        var notification: Notification?

        height.asInterface.valueOf().onTransact.asBinder

        // A missing key turns into the text "null", which matches no branch and so lands in the
        // else case.
        val displayType = payload.data["sdkDisplayType"].toString()

        when (displayType) {
            "banner" -> {
                notification = DrawableContainerCompatApi21Impl(
                    context,
                    height,
                    method
                ).asInterface(payload)
            }
            "plain-text" -> {
                notification = canConstantState(
                    context,
                    height,
                    method,
                ).asBinder(payload)
            }
            "large-icon" -> {
                val largeIconCreator =
                    createAllFutures(context, height, method)
                notification = largeIconCreator.valueOf(payload)
            }
            "themable" -> {
                val themableNotificationCreator = DrawableContainerCompatDrawableContainerState(
                    context,
                    height,
                    method,
                    hasEmbeddedTabs,
                    twilight,
                    read,
                    tintMode
                )
                notification = themableNotificationCreator.valueOf(payload)
            }
            else -> {
                // Unknown display types post nothing but report the payload's identifiers and
                // display type as event properties.
                notification = null
                val eventProperties = getEventProperties(payload)
                method.values.asBinder.valueOf(eventProperties)
            }
        }

        val pnType = dataString(payload, "sdkPNType")
        // Runs whether or not a notification was built, so a reminder or missing type is reported
        // even though valueOf accepts reminder.
        if (pnType.isBlank() || (pnType != "promotional" && pnType != "transactional")) {
            method.values.asBinder.valueOf(
                popOutdatedAttrHolders(
                    payload.transactionId ?: "",
                    dataString(payload, "push_notification_id"),
                    dataString(payload, "sdkCampaignName"),
                    dataString(payload, "sdkCampaignID"),
                    dataString(payload, "sdkPNType")
                )
            )
        }

        if (notification != null) {
            setTitleOptionalHint.ICustomTabsCallbackStub("notificationRendered: $notification")
            // Themable notifications take the payload's hash as their ID. Others parse
            // notification_id, so "42" gives 42, while absent or non-numeric values fall back to
            // click.asBinder().
            val notificationID: Int = if (displayType == "themable")
                payload.hashCode()
            else
                payload.data["notification_id"].toString().toIntOrNull() ?: click.asBinder()

            (notificationManager.value as NotificationManager).notify(notificationID, notification)

            // The key is recorded only after notify, so payloads that built no notification are
            // never tracked.
            val compositeKeyNotificationRendered = createCompositeKeyForNotificationRendered(payload)
            renderedTracker.asBinder.valueOf(compositeKeyNotificationRendered)
        }
    }

    companion object {
        /**
         * An absent key gives an empty string, but a key present with a null value gives "null".
         */
        private fun dataString(payload: NotificationPayload, key: String): String {
            return if (payload.data.containsKey(key)) payload.data[key].toString() else ""
        }

        private fun createCompositeKeyForNotificationRendered(
            pushNotificationPayload: NotificationPayload
        ): onNothingSelected {
            return onNothingSelected(
                pushNotificationPayload.notificationId ?: "",
                dataString(pushNotificationPayload, "sdkCampaignName"),
                dataString(pushNotificationPayload, "sdkCampaignID"),
                pushNotificationPayload.title ?: "",
                dataString(pushNotificationPayload, "sdkPNType")
            )
        }

        /**
         * Carries the same identifiers as the push-type report plus the display type, and is sent
         * when no builder matches.
         */
        private fun getEventProperties(
            payload: NotificationPayload
        ): LayoutIncludeDetector {
            return LayoutIncludeDetector(
                payload.transactionId ?: "",
                dataString(payload, "push_notification_id"),
                dataString(payload, "sdkCampaignName"),
                dataString(payload, "sdkCampaignID"),
                dataString(payload, "sdkPNType"),
                dataString(payload, "sdkDisplayType")
            )
        }
    }
}
