package unnamed

data class isEligibleCaptureType(
    val option: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val surfaceConfigs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val secondaryConfigs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val mapping: populateSurfaceToStreamUseCaseMapping = populateSurfaceToStreamUseCaseMapping()
) {
    /**
     * Merges into this instance's own members in place; a null argument leaves it unchanged.
     */
    fun values(other: isEligibleCaptureType?) {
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
