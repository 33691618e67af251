/*
 * Analytics event for a clicked local notification. Its name is a fixed string, and properties
 * builds a fresh map of the flow name and client read from the FlowInfo on each call.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationEventParams implements AnalyticsEvent {
    private final FlowInfo source;

    public NotificationEventParams(FlowInfo flowInfo) {
        this.source = flowInfo;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map<String, Object> properties() {
        return MapHelper.mapOf(new Pair("flowName", this.source.flowName), new Pair("client", this.source.client));
    }

    @Override // unnamed.AnalyticsEvent
    public final String name() {
        return "Local Notification Clicked";
    }
}
