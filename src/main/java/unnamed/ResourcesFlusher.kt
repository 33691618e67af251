/*
 * Builds event objects from notification payloads and plain events, and hands each one to
 * asBinder.valueOf. Each payload method reads string fields from payload.data, using an empty
 * string when a key is absent. It then builds one object with onItemSelected, detect,
 * createTextView or flush and forwards it at once. None of the methods keeps state between calls,
 * so they can run in any order.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationPayload

class ResourcesFlusher @isItelW6004 constructor(
    @JvmField val asBinder: createRatingBar
) {

    companion object {
        @JvmStatic
        fun ResourcesFlusher.valueOf(payload: NotificationPayload) {
            // The transaction id comes from notificationId here, while asInterface takes it from
            // payload.transactionId.
            val transactionId = payload.notificationId ?: ""
            val title = payload.title ?: ""
            val sdkPNType = if (payload.data.containsKey("sdkPNType")) {
                // containsKey is true for a key mapped to null, and toString on that null gives
                // the text "null", not an empty string.
                payload.data["sdkPNType"].toString()
            } else {
                ""
            }
            val sdkCampaignName = if (payload.data.containsKey("sdkCampaignName")) {
                payload.data["sdkCampaignName"].toString()
            } else {
                ""
            }
            val sdkCampignID = if (payload.data.containsKey("sdkCampaignID")) {
                payload.data["sdkCampaignID"].toString()
            } else {
                ""
            }
            // The campaign name goes before the campaign id, and a fixed source label and null
            // fill the last two arguments.
            asBinder.valueOf(onItemSelected(transactionId, sdkCampaignName, sdkCampignID, title, sdkPNType, "naradSDK", null))
        }
    }

    /**
     * The deeplink value is passed as the url, and push_notification_id is passed as the
     * notification id.
     */
    fun asInterface(payload: NotificationPayload) {
        val transactionId = payload.transactionId ?: ""
        val sdkNotificationId = if (payload.data.containsKey("push_notification_id")) {
            payload.data["push_notification_id"].toString()
        } else {
            ""
        }
        val sdkCampaignName = if (payload.data.containsKey("sdkCampaignName")) {
            payload.data["sdkCampaignName"].toString()
        } else {
            ""
        }
        val sdkCampignID = if (payload.data.containsKey("sdkCampaignID")) {
            payload.data["sdkCampaignID"].toString()
        } else {
            ""
        }
        val sdkType = if (payload.data.containsKey("sdkPNType")) {
            payload.data["sdkPNType"].toString()
        } else {
            ""
        }
        val sdkDisplayType = if (payload.data.containsKey("sdkDisplayType")) {
            payload.data["sdkDisplayType"].toString()
        } else {
            ""
        }
        val url = if (payload.data.containsKey("deeplink")) {
            payload.data["deeplink"].toString()
        } else {
            ""
        }
        asBinder.valueOf(detect(transactionId, sdkNotificationId, sdkCampaignName, sdkCampignID, sdkType, sdkDisplayType, url))
    }

    /**
     * The click listener is passed through unchanged, and here the campaign id goes before the
     * campaign name.
     */
    fun asBinder(payload: NotificationPayload, clickListener : AppCompatViewInflaterDeclaredOnClickListener) {
        val sdkCampaignName = if (payload.data.containsKey("sdkCampaignName")) {
            payload.data["sdkCampaignName"].toString()
        } else {
            ""
        }
        val sdkCampignID = if (payload.data.containsKey("sdkCampaignID")) {
            payload.data["sdkCampaignID"].toString()
        } else {
            ""
        }
        val sdkPNType = if (payload.data.containsKey("sdkPNType")) {
            payload.data["sdkPNType"].toString()
        } else {
            ""
        }
        val deeplink = if (payload.data.containsKey("deeplink")) {
            payload.data["deeplink"].toString()
        } else {
            ""
        }
        asBinder.valueOf(createTextView(sdkCampignID,sdkCampaignName, sdkPNType,clickListener,deeplink))
    }

    fun ICustomTabsCallbackStub(sdkEventType: String, eventCategory: String, eventLabel: String?) {
        // A null label becomes an empty string, so flush always gets a non-null value.
        val eventValue = eventLabel ?: kotlin.String()
        asBinder.valueOf(flush(sdkEventType, eventCategory, eventValue))
    }
}
