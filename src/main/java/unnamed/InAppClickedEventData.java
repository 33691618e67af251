/*
 * Analytics event for a click on an in-app message. It holds five values fixed at construction and
 * exposes them as a property map under the name "InApp Clicked".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class InAppClickedEventData implements AnalyticsEvent {

    /**
     * None of these fields changes after construction, and each becomes exactly one map entry.
     */
    private final String campaignId;
    private final String campaignName;
    private final String notificationType;
    private final InAppComponent component;
    private final String deeplink;

    public InAppClickedEventData(String campaignId, String campaignName, String notificationType,
                                 InAppComponent component, String deeplink) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.notificationType = notificationType;
        this.component = component;
        this.deeplink = deeplink;
    }

    /**
     * Builds the map from five key/value pairs, in field order. The component is stored through
     * its name() string, so a null component throws here, while null strings are passed through as
     * values.
     */
    @Override
    public final Map<String, Object> properties() {
        String value = this.campaignId;

        Pair campaignIdPair = new Pair("campaignId", value);
        value = this.campaignName;

        Pair campaignNamePair = new Pair("campaignName", value);
        value = this.notificationType;

        Pair notificationTypePair = new Pair("notificationType", value);
        value = this.component.name();

        Pair componentPair = new Pair("component", value);
        value = this.deeplink;

        Pair deeplinkPair = new Pair("deeplink", value);
        return MapUtils.mapOf(new Pair[]{campaignIdPair, campaignNamePair, notificationTypePair, componentPair, deeplinkPair});
    }

    @Override
    public final String eventName() {
        return "InApp Clicked";
    }
}
