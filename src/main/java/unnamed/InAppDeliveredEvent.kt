/*
 * Analytics event for a delivered in-app message that carries campaign id, name and type, with
 * value equality over those three strings.
 */
package unnamed

class InAppDeliveredEvent(
    private val campaignId: String,
    private val campaignName: String,
    private val inAppType: String
) : AnalyticsEvent {

    override fun eventName(): String {
        return "InApp Delivered"
    }

    override fun toMap(): Map<String, Any> {
        // inAppType is emitted under the notificationType key, not under its own name.
        return mapOf(
            "campaignId" to campaignId,
            "campaignName" to campaignName,
            "notificationType" to inAppType
        )
    }

    override fun toString(): String {
        return "InAppDeliveredEvent(campaignId=$campaignId, campaignName=$campaignName, inAppType=$inAppType)"
    }

    override fun hashCode(): Int {
        // Folds the three fields with multiplier 31, using the same fields equals compares, so
        // equal events hash equally.
        var result = campaignId.hashCode()
        result = 31 * result + campaignName.hashCode()
        result = 31 * result + inAppType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppDeliveredEvent) return false

        if (campaignId != other.campaignId) return false
        if (campaignName != other.campaignName) return false
        if (inAppType != other.inAppType) return false

        return true
    }
}
