/*
 * Holds twelve settings objects for a capture start, eight of them ItemSettings, each defaulting
 * to a fresh instance. update refines this state in place by passing every field of another
 * StartState to the matching field here. The same field objects are kept throughout.
 */
package unnamed

/**
 * As a data class, equals and hashCode use all twelve properties, and copy() shares the nested
 * settings objects with the original instead of creating new ones.
 */
data class StartState(
    val customization: CapabilityFlags = CapabilityFlags(),
    val type: TypeSettings = TypeSettings(),
    val interop: InteropSettings = InteropSettings(),
    val option: OptionSettings = OptionSettings(),
    val primary: ItemSettings = ItemSettings(),
    val engagement: ItemSettings = ItemSettings(),
    val transact: ItemSettings = ItemSettings(),
    val trustedActivity: ItemSettings = ItemSettings(),
    val customTabs: ItemSettings = ItemSettings(),
    val valueState: ItemSettings = ItemSettings(),
    val notification: ItemSettings = ItemSettings(),
    val callbackState: ItemSettings = ItemSettings()
) {
    /**
     * A null argument returns at once. Otherwise fields are handled in declaration order:
     * customization through mergeFrom and the other eleven through update, each with its
     * counterpart in other.
     */
    fun update(other: StartState?) {
        other ?: return

        this.customization.mergeFrom(other.customization)
        this.type.update(other.type)
        this.interop.update(other.interop)
        this.option.update(other.option)
        // Each ItemSettings field takes only its same-named counterpart, so other.engagement never
        // reaches primary.
        this.primary.update(other.primary)
        this.engagement.update(other.engagement)
        this.transact.update(other.transact)
        this.trustedActivity.update(other.trustedActivity)
        this.customTabs.update(other.customTabs)
        this.valueState.update(other.valueState)
        this.notification.update(other.notification)
        this.callbackState.update(other.callbackState)
    }

    // Labels differ from the property names
    override fun toString(): String =
        "onCaptureProcessStarted(ICustomTabsServiceStub=$customization, asInterface=$type, " +
            "ICustomTabsCallbackStub=$interop, values=$option, ITrustedWebActivityServiceStub=$primary, " +
            "onTransact=$engagement, IEngagementSignalsCallbackStub=$transact, " +
            "IPostMessageServiceStub=$trustedActivity, asBinder=$customTabs, valueOf=$valueState, " +
            "INotificationSideChannelStub=$notification, ITrustedWebActivityCallbackStub=$callbackState)"
}
