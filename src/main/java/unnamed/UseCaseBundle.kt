/*
 * Groups nine collections of options, surface mappings and stream-spec configs. Each defaults to
 * its own fresh instance, so default-built bundles share none. merge folds another bundle in field
 * by field, and toString prints each field under its own label.
 */
package unnamed

data class UseCaseBundle(
    val options: OptionSet = OptionSet(),
    val mapping: SurfaceMapping = SurfaceMapping(),
    val altMapping: SurfaceMapping = SurfaceMapping(),
    val configs: StreamSpecConfigs = StreamSpecConfigs(),
    val mapping2: SurfaceMapping = SurfaceMapping(),
    val mapping3: SurfaceMapping = SurfaceMapping(),
    val options1: OptionSet = OptionSet(),
    val configs1: StreamSpecConfigs = StreamSpecConfigs(),
    val options2: OptionSet = OptionSet(),
) {
    /**
     * Each field merges into its same-named counterpart from other; a null other leaves this
     * bundle unchanged.
     */
    fun merge(other: UseCaseBundle?) {
        other ?: return
        options.merge(other.options)
        mapping.merge(other.mapping)
        altMapping.merge(other.altMapping)
        configs.merge(other.configs)
        mapping2.merge(other.mapping2)
        mapping3.merge(other.mapping3)
        options1.merge(other.options1)
        configs1.merge(other.configs1)
        options2.merge(other.options2)
    }

    override fun toString(): String =
        "areStreamUseCasesAvailable(valueOf=$options, ITrustedWebActivityCallbackStub=$mapping" +
            ", IEngagementSignalsCallbackStub=$altMapping, ICustomTabsServiceStub=$configs" +
            ", asBinder=$mapping2, asInterface=$mapping3, ICustomTabsCallbackStub=$options1" +
            ", values=$configs1, IPostMessageServiceStub=$options2)"
}
