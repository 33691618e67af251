/*
 * Error report for a notification whose display type is flagged as incorrect, carrying six
 * identifiers given at construction and a fixed description.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class NotificationDisplayTypeError implements ErrorReport {
    private final String campaignId;
    private final String campaignName;
    private final String displayType;
    private final String notificationId;
    private final String notificationType;
    private final String transactionId;

    public NotificationDisplayTypeError(String transactionId, String notificationId, String campaignName,
            String campaignId, String notificationType, String displayType) {
        this.transactionId = transactionId;
        this.notificationId = notificationId;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.notificationType = notificationType;
        this.displayType = displayType;
    }

    @Override
    public final String description() {
        return "Notification Display Type Incorrect";
    }

    @Override
    public final Map<String, Object> asMap() {
        // Each key matches its field name and takes the field's value unchanged, so the map
        // carries exactly the six constructor arguments.
        return MapUtils.mapOf(new Pair("transactionId", this.transactionId), new Pair("notificationId", this.notificationId), new Pair("campaignName", this.campaignName), new Pair("campaignId", this.campaignId), new Pair("notificationType", this.notificationType), new Pair("displayType", this.displayType));
    }
}
