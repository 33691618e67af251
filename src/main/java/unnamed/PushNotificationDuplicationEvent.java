/*
 * Holds six push notification strings. values returns them as a map built by
 * AutoFlashAEModeDisabler.valueOf from key and value pairs, and asBinder returns a fixed event
 * name.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PushNotificationDuplicationEvent implements AppCompatDialogFragment {
    private final String displayType;
    private final String notificationType;
    private final String transactionId;
    private final String notificationId;
    private final String campaignId;
    private final String campaignName;

    /**
     * Arguments arrive as transactionId, notificationId, campaignName, campaignId,
     * notificationType, displayType, which matches the pair order in values, not the field
     * declaration order.
     */
    public PushNotificationDuplicationEvent(String transactionId, String notificationId, String campaignName, String campaignId, String notificationType, String displayType) {
        this.transactionId = transactionId;
        this.notificationId = notificationId;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.notificationType = notificationType;
        this.displayType = displayType;
    }

    @Override
    public final Map<String, Object> values() {

        // Keys are the literal field names, and each field's value is passed as given, null
        // included.
        return AutoFlashAEModeDisabler.valueOf(new Pair<>("transactionId", this.transactionId), new Pair<>("notificationId", this.notificationId), new Pair<>("campaignName", this.campaignName), new Pair<>("campaignId", this.campaignId), new Pair<>("notificationType", this.notificationType), new Pair<>("displayType", this.displayType));
    }

    @Override
    public final String asBinder() {
        return "Push Notification Duplication";
    }
}
