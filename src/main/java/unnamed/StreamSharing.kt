package unnamed

/**
 * Holds ten sections that are merged one by one. Every section is created on construction, so none
 * is null.
 */
data class StreamSharing(
    val customization: CapabilityFlags = CapabilityFlags(),
    val option: OptionSection = OptionSection(),
    val settings: SettingsSection = SettingsSection(),
    val ranges: RangeSection = RangeSection(),
    val supported: StreamUseCaseSupported = StreamUseCaseSupported(),
    val option1: OptionSection = OptionSection(),
    val useCase: UseCaseSection = UseCaseSection(),
    val surfaceConfigs: SurfaceConfigSection = SurfaceConfigSection(),
    val mapping: MappingSection = MappingSection(),
    val mapping1: MappingSection = MappingSection(),
) {

    /**
     * Preserve current fields by adding in fields from another set.
     *
     * Each section of the argument is merged into the matching section of this Object.
     *
     * @param other the set of fields to be copied to this set, if present. Nullable.
     */
    fun copyFrom(other: StreamSharing?) {
        // A null argument leaves every section unchanged.
        if (other == null) {
            return
        }
        // Each section merges its own fields, so values present here are kept unless the other set
        // supplies them.
        customization.mergeFrom(other.customization)
        option.copyFrom(other.option)
        settings.copyFrom(other.settings)
        ranges.copyFrom(other.ranges)
        supported.copyFrom(other.supported)
        option1.copyFrom(other.option1)
        useCase.copyFrom(other.useCase)
        surfaceConfigs.copyFrom(other.surfaceConfigs)
        mapping.copyFrom(other.mapping)
        mapping1.copyFrom(other.mapping1)
    }

    /**
     * The labels in the output differ from the property names, so match by position when reading
     * logs.
     */
    override fun toString(): String =
        "isStreamSharing(ITrustedWebActivityCallbackStub=$customization, valueOf=$option, onTransact=$settings, " +
            "ICustomTabsCallbackStub=$ranges, IPostMessageServiceStub=$supported, values=$option1, " +
            "asInterface=$useCase, asBinder=$surfaceConfigs, IEngagementSignalsCallbackStub=$mapping, " +
            "ICustomTabsServiceStub=$mapping1)"
}
