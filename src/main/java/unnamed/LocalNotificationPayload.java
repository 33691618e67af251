/*
 * Reports a delivered local notification as an event whose two parameters, flowName and client,
 * are read from the wrapped NotificationData each time getParams runs.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class LocalNotificationPayload implements ParamsProvider {
    private final NotificationData data;

    @Override
    public final String getEventName() {
        return "Local Notification Delivered";
    }

    public LocalNotificationPayload(NotificationData notificationData) {
        this.data = notificationData;
    }

    @Override
    public final Map<String, Object> getParams() {
        return MapUtils.mapOf(new Pair("flowName", this.data.flowName), new Pair("client", this.data.client));
    }
}
