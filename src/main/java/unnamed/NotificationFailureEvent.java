/*
 * An analytics payload for a failed notification callback. Its event name is fixed, and the four
 * constructor values are reported as a property map.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationFailureEvent implements EventPayload {
    private final int notificationCount;

    private final String errorType;

    private final int pendingRetryCount;

    private final String notificationSource;

    @Override
    public final String getName() {
        return "Narad Callback Failed";
    }

    @Override
    public final Map<String, Object> getProperties() {
        // A new map is built on each call with keys matching the field names and the ints boxed.
        return MapUtils.mapOf(new Pair[]{new Pair<>("notificationCount", this.notificationCount), new Pair<>("errorType", this.errorType), new Pair<>("pendingRetryCount", this.pendingRetryCount), new Pair<>("notificationSource", this.notificationSource)});
    }

    public NotificationFailureEvent(int notificationCount, String errorType, int pendingRetryCount, String notificationSource) {
        this.notificationCount = notificationCount;
        this.errorType = errorType;
        this.pendingRetryCount = pendingRetryCount;
        this.notificationSource = notificationSource;
    }
}
