/*
 * Analytics event reporting an undelivered push notification, exposing its id, title and error
 * message as string properties.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationPayload implements AnalyticsEvent {
    private final String errorMessage;
    private final String notificationId;
    private final String notificationTitle;

    public NotificationPayload(String notificationId, String notificationTitle, String errorMessage) {
        this.notificationId = notificationId;
        this.notificationTitle = notificationTitle;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Map<String, String> properties() {
        // The error key uses snake case unlike the other two keys; changing any key changes the
        // reported property names.
        return PairMaps.mapOf(new Pair("notificationId", this.notificationId), new Pair("notificationTitle", this.notificationTitle), new Pair("error_message", this.errorMessage));
    }

    @Override
    public final String eventName() {
        return "Push Notification Undelivered";
    }
}
