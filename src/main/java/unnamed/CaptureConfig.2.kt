package unnamed

data class CaptureConfig(
    val option: UseCaseStreamSpecOption = UseCaseStreamSpecOption(),
    val surfaceConfigs: StreamSpecConfigs = StreamSpecConfigs(),
    val secondaryConfigs: StreamSpecConfigs = StreamSpecConfigs(),
    val mapping: SurfaceToUseCaseMapping = SurfaceToUseCaseMapping()
) {
    /**
     * Merges into this instance's own members in place; a null argument leaves it unchanged.
     */
    fun merge(other: CaptureConfig?) {
        if (other == null) return
        option.merge(other.option)
        surfaceConfigs.merge(other.surfaceConfigs)
        secondaryConfigs.merge(other.secondaryConfigs)
        mapping.merge(other.mapping)
    }

    /**
     * The labels in this string do not match the property names.
     */
    override fun toString(): String =
        "isEligibleCaptureType(asBinder=$option, values=$surfaceConfigs, ICustomTabsCallbackStub=$secondaryConfigs, asInterface=$mapping)"
}
