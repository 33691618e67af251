/*
 * Groups ten settings objects for a still capture request, each defaulting to a new instance.
 * merge combines another request's groups into these one field at a time. toString prints the
 * groups under its own labels.
 */
package unnamed

data class StillCaptureRequest(
    val customization: CapabilityFlags = CapabilityFlags(),
    val type: TypeSettings = TypeSettings(),
    val option: OptionSettings = OptionSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val mapping1: MappingSettings = MappingSettings(),
    val useCase: UseCaseSettings = UseCaseSettings(),
    val mapping2: MappingSettings = MappingSettings(),
    val mapping3: MappingSettings = MappingSettings(),
    val option1: OptionSettings = OptionSettings(),
    val callback: CallbackSettings = CallbackSettings()
) {
    /**
     * Merges each part of [other] into the matching part of this request.
     */
    fun merge(other: StillCaptureRequest?) {
        // A null source returns at once and touches no group.
        if (other == null) {
            return
        }
        // Only customization uses mergeFrom, while the rest use merge. Each field pairs with the
        // field of the same name in other, so mapping1 takes other.mapping1, never other.mapping.
        customization.mergeFrom(other.customization)
        type.merge(other.type)
        option.merge(other.option)
        mapping.merge(other.mapping)
        mapping1.merge(other.mapping1)
        useCase.merge(other.useCase)
        mapping2.merge(other.mapping2)
        mapping3.merge(other.mapping3)
        option1.merge(other.option1)
        callback.merge(other.callback)
    }

    /**
     * This override replaces the generated data class string. Its labels do not match the property
     * names: each label names the property that follows it, so values= prints option.
     */
    override fun toString(): String =
        "issueStillCaptureRequest(IPostMessageServiceStub=" + customization + ", asInterface=" + type +
            ", values=" + option + ", ICustomTabsServiceStub=" + mapping + ", asBinder=" + mapping1 +
            ", ITrustedWebActivityCallbackStub=" + useCase + ", onTransact=" + mapping2 +
            ", ICustomTabsCallbackStub=" + mapping3 + ", valueOf=" + option1 +
            ", IEngagementSignalsCallbackStub=" + callback + ")"
}
