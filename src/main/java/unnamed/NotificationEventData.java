/*
 * Analytics event named "Custom Notification Missing Theme Key". It carries six strings about a
 * notification and exposes them as a property map keyed by field name.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationEventData implements AnalyticsEvent {

    /**
     * All six values are set once in the constructor and passed through unchanged, nulls included.
     */
    private final String transactionId;
    private final String notificationId;
    private final String campaignName;
    private final String campaignId;
    private final String notificationType;
    private final String displayType;

    public NotificationEventData(String transactionId, String notificationId, String campaignName, String campaignId, String notificationType, String displayType) {
        this.transactionId = transactionId;
        this.notificationId = notificationId;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.notificationType = notificationType;
        this.displayType = displayType;
    }

    /**
     * Builds one pair per field in declaration order (transactionId, notificationId, campaignName,
     * campaignId, notificationType, displayType) and hands the array to MapUtils.mapOf. No value
     * is transformed on the way.
     */
    @Override
    public final Map<String, Object> properties() {
        String value = this.transactionId;

        Pair transactionIdPair = new Pair("transactionId", value);
        value = this.notificationId;

        Pair notificationIdPair = new Pair("notificationId", value);
        value = this.campaignName;

        Pair campaignNamePair = new Pair("campaignName", value);
        value = this.campaignId;

        Pair campaignIdPair = new Pair("campaignId", value);
        value = this.notificationType;

        Pair notificationTypePair = new Pair("notificationType", value);
        value = this.displayType;

        Pair displayTypePair = new Pair("displayType", value);
        return MapUtils.mapOf(new Pair[]{transactionIdPair, notificationIdPair, campaignNamePair, campaignIdPair, notificationTypePair, displayTypePair});
    }

    @Override
    public final String eventName() {
        // This name is the same for every instance; the field values never affect it.
        return "Custom Notification Missing Theme Key";
    }
}
