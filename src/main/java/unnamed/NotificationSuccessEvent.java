/*
 * An analytics payload for a successful notification callback: a fixed event name plus the
 * notification count and source as properties.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationSuccessEvent implements EventPayload {
    private final int notificationCount;

    private final String notificationSource;

    @Override
    public final String getName() {
        return "Narad Callback Success";
    }

    @Override
    public final Map<String, Object> getProperties() {
        // Rebuilt on every call from the two final fields.
        return MapUtils.mapOf(new Pair[]{new Pair<>("notificationCount", this.notificationCount), new Pair<>("notificationSource", this.notificationSource)});
    }

    public NotificationSuccessEvent(int notificationCount, String notificationSource) {
        this.notificationCount = notificationCount;
        this.notificationSource = notificationSource;
    }
}
