/*
 * Groups twelve settings objects for a trigger request, each defaulting to a new instance. merge
 * combines another request's groups into these by position. toString lists them under its own
 * labels instead of the property names.
 */
package unnamed

data class TriggerRequest(
    val customization: CapabilityFlags = CapabilityFlags(),
    val type: TypeSettings = TypeSettings(),
    val option: OptionSettings = OptionSettings(),
    val map: MapSettings = MapSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val distance: DistanceSettings = DistanceSettings(),
    val distance1: DistanceSettings = DistanceSettings(),
    val distance2: DistanceSettings = DistanceSettings(),
    val supported: SupportSettings = SupportSettings(),
    val supported1: SupportSettings = SupportSettings(),
    val profile: ProfileSettings = ProfileSettings(),
    val configs: ConfigsSettings = ConfigsSettings()
) {

    /**
     * Merges each part of [other] into the matching part of this request.
     */
    fun merge(other: TriggerRequest?) {
        // With a null source the method returns before any group is merged.
        if (other == null) {
            return
        }
        // customization is combined with mergeFrom and every other group with merge. Fields pair
        // strictly by name, so distance1 takes other.distance1 and supported1 takes
        // other.supported1.
        customization.mergeFrom(other.customization)
        type.merge(other.type)
        option.merge(other.option)
        map.merge(other.map)
        mapping.merge(other.mapping)
        distance.merge(other.distance)
        distance1.merge(other.distance1)
        distance2.merge(other.distance2)
        supported.merge(other.supported)
        supported1.merge(other.supported1)
        profile.merge(other.profile)
        configs.merge(other.configs)
    }

    /**
     * This overrides the generated data class string with labels that differ from the property
     * names. Each label belongs to the property after it, so read= prints distance and values=
     * prints configs.
     */
    override fun toString(): String =
        "issueTriggerRequest(ITrustedWebActivityCallbackStub=" + customization + ", asInterface=" + type +
            ", asBinder=" + option + ", valueOf=" + map + ", IPostMessageServiceStub=" + mapping +
            ", read=" + distance + ", INotificationSideChannelStub=" + distance1 + ", onTransact=" + distance2 +
            ", ICustomTabsServiceStub=" + supported + ", IEngagementSignalsCallbackStub=" + supported1 +
            ", ICustomTabsCallbackStub=" + profile + ", values=" + configs + ")"
}
