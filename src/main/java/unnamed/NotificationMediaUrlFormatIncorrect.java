/*
 * Analytics event with a fixed name whose properties are built from the seven strings passed to
 * the constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationMediaUrlFormatIncorrect implements AnalyticsEvent {
    private final String campaignId;
    private final String campaignName;
    private final String displayType;
    private final String mediaUrl;
    private final String notificationId;
    private final String notificationType;
    private final String transactionId;

    /**
     * All seven parameters are Strings, so swapping two still compiles but puts values under the
     * wrong property keys.
     */
    public NotificationMediaUrlFormatIncorrect(String transactionId, String notificationId, String campaignName, String campaignId, String notificationType, String displayType, String mediaUrl) {
        this.transactionId = transactionId;
        this.notificationId = notificationId;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.notificationType = notificationType;
        this.displayType = displayType;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public final Map<String, Object> getProperties() {
        // Keys match the field names, in the same order as the constructor parameters.
        return MapUtils.mapOf(new Pair("transactionId", this.transactionId), new Pair("notificationId", this.notificationId), new Pair("campaignName", this.campaignName), new Pair("campaignId", this.campaignId), new Pair("notificationType", this.notificationType), new Pair("displayType", this.displayType), new Pair("mediaUrl", this.mediaUrl));
    }

    @Override
    public final String getName() {
        // The name is the same for every instance; only the properties vary.
        return "Notification MediaUrl Format Incorrect";
    }
}
