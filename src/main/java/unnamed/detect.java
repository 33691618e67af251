/*
 * Immutable record of seven String values that are set once in the constructor. values() exposes
 * them as a map keyed by field name, built by AutoFlashAEModeDisabler.valueOf from seven Kotlin
 * Pairs. asBinder() returns a fixed description that does not depend on the fields.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class detect implements AppCompatDialogFragment {

    private final String transactionId;

    private final String notificationId;

    private final String campaignName;

    private final String campaignId;

    private final String notificationType;

    private final String displayType;

    private final String deeplink;

    /**
     * No validation is done: each argument, including null, is stored as given.
     */
    public detect(String transactionId, String notificationId, String campaignName, String campaignId,
                                     String notificationType, String displayType, String deeplink) {
        this.transactionId = transactionId;
        this.notificationId = notificationId;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.notificationType = notificationType;
        this.displayType = displayType;
        this.deeplink = deeplink;
    }

    @Override
    public final Map<String, Object> values() {
        String transactionId = this.transactionId;
        Pair v0 = new Pair("transactionId", transactionId);
        String notificationId = this.notificationId;
        Pair v1 = new Pair("notificationId", notificationId);
        String campaignName = this.campaignName;
        Pair v2 = new Pair("campaignName", campaignName);
        String campaignId = this.campaignId;
        Pair v3 = new Pair("campaignId", campaignId);
        String notificationType = this.notificationType;
        Pair v4 = new Pair("notificationType", notificationType);
        String displayType = this.displayType;
        Pair v5 = new Pair("displayType", displayType);
        String deeplink = this.deeplink;
        Pair v6 = new Pair("deeplink", deeplink);
        // The Pairs are passed in declaration order v0 to v6. A null field becomes a null Pair
        // value, and whether the map keeps it depends on AutoFlashAEModeDisabler.valueOf.
        return AutoFlashAEModeDisabler.valueOf(v0, v1, v2, v3, v4, v5, v6);
    }

    @Override
    public final String asBinder() {
        // The same constant text is returned for every instance.
        return "Notification Deeplink Format Incorrect";
    }
}
