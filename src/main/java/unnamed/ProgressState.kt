/*
 * Groups nine settings objects, each defaulting to its own fresh instance, into one capture
 * progress state. update folds another ProgressState into this one field by field, calling each
 * field's own update or mergeFrom. The field objects are kept rather than replaced.
 */
package unnamed

/**
 * As a data class, equals and hashCode cover all nine properties, and copy() shares the same
 * nested objects with the original.
 */
data class ProgressState(
    val customization: CapabilityFlags = CapabilityFlags(),
    val option: OptionSettings = OptionSettings(),
    val configs: ConfigSettings = ConfigSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val previewMapping: MappingSettings = MappingSettings(),
    val captureMapping: MappingSettings = MappingSettings(),
    val option2: OptionSettings = OptionSettings(),
    val configs2: ConfigSettings = ConfigSettings(),
    val stillMapping: MappingSettings = MappingSettings()
) {
    /**
     * A null argument returns at once with nothing changed. Otherwise fields are handled in
     * declaration order: customization through mergeFrom, the other eight through update, each
     * with its same-named counterpart in other.
     */
    fun update(other: ProgressState?) {
        other ?: return

        this.customization.mergeFrom(other.customization)
        this.option.update(other.option)
        this.configs.update(other.configs)
        this.mapping.update(other.mapping)
        this.previewMapping.update(other.previewMapping)
        this.captureMapping.update(other.captureMapping)
        this.option2.update(other.option2)
        this.configs2.update(other.configs2)
        this.stillMapping.update(other.stillMapping)
    }

    // Labels differ from the property names
    override fun toString(): String =
        "onCaptureProcessProgressed(ICustomTabsCallbackStub=$customization, values=$option, asInterface=$configs, " +
            "IEngagementSignalsCallbackStub=$mapping, valueOf=$previewMapping, asBinder=$captureMapping, " +
            "onTransact=$option2, ICustomTabsServiceStub=$configs2, ITrustedWebActivityCallbackStub=$stillMapping)"
}
