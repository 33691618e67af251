/*
 * Analytics event named InApp Rendered whose properties are the campaign id, campaign name and
 * notification type given at construction.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class InAppRenderedEvent implements AnalyticsEvent {
    private final String campaignId;
    private final String campaignName;
    private final String notificationType;

    public InAppRenderedEvent(String campaignId, String campaignName, String notificationType) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.notificationType = notificationType;
    }

    @Override // unnamed.AnalyticsEvent
    public final Map<String, Object> getProperties() {
        // Keys are fixed strings; the values come straight from the fields set in the constructor.
        return MapBuilder.mapOf(new Pair("campaignId", this.campaignId), new Pair("campaignName", this.campaignName), new Pair("notificationType", this.notificationType));
    }

    @Override // unnamed.AnalyticsEvent
    public final String getName() {
        return "InApp Rendered";
    }
}
