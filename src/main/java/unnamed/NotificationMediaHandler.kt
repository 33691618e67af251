/*
 * Reports notification data through dispatcher.asBinder.valueOf. handleMediaUrl sends a record
 * built from the payload only when its media URL is unusable. sendExtras passes its four display
 * strings on with no checks.
 */
package unnamed

import android.util.Patterns
import com.obvaria.narad.core.contracts.data.NotificationPayload

class NotificationMediaHandler @isItelW6004 constructor(@JvmField val dispatcher: ResourcesFlusher) {
    // Media URL handling

    // Reports the notification details when the media URL is blank or not a valid web URL
    fun handleMediaUrl(payload: NotificationPayload) {

        // An absent sdkMediaURL key gives a blank URL, so that payload is reported.
        val sdkMediaURL = if (payload.data.containsKey("sdkMediaURL")) payload.data["sdkMediaURL"].toString() else ""

        // matches() needs the whole string, not a part of it, to fit Patterns.WEB_URL; a URL that
        // passes sends nothing.
        if (sdkMediaURL.isBlank() || !Patterns.WEB_URL.matcher(sdkMediaURL).matches()) {
            // Arguments go in this fixed order: transaction ID, notification ID, campaign name,
            // campaign ID, type, display type, media URL, with each absent key read as empty.
            dispatcher.asBinder.valueOf(
                isParserOutdated(
                    payload.transactionId ?: "",
                    if (payload.data.containsKey("push_notification_id")) payload.data["push_notification_id"].toString() else "",
                    if (payload.data.containsKey("sdkCampaignName")) payload.data["sdkCampaignName"].toString() else "",
                    if (payload.data.containsKey("sdkCampaignID")) payload.data["sdkCampaignID"].toString() else "",
                    if (payload.data.containsKey("sdkPNType")) payload.data["sdkPNType"].toString() else "",
                    if (payload.data.containsKey("sdkDisplayType")) payload.data["sdkDisplayType"].toString() else "",
                    if (payload.data.containsKey("sdkMediaURL")) payload.data["sdkMediaURL"].toString() else ""
                )
            )
        }
    }
    // Extras dispatch

    fun sendExtras(
        smallImage: String,
        largeImage: String,
        bigText: String,
        campaignName: String
    ) {
        // Uses the same dispatch path as handleMediaUrl, with the arguments in the order given.
        dispatcher.asBinder.valueOf(
            LocaleOverlayHelper(
                smallImage,
                largeImage,
                bigText,
                campaignName
            )
        )
    }

}
