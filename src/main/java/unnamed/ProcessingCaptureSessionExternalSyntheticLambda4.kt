/*
 * Holds five nested objects of distinct types and folds another instance into this one by calling,
 * on each field, a method that takes the matching field of the other instance.
 */
package unnamed

data class ProcessingCaptureSessionExternalSyntheticLambda4 (
    val customization: checkCustomization = checkCustomization(),
    val option: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val configs: populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs = populateStreamUseCaseStreamSpecOptionWithSupportedSurfaceConfigs(),
    val format: updateMaximumSizeByFormat = updateMaximumSizeByFormat(),
    val settings: getSurfaceCombinationsByFeatureSettings = getSurfaceCombinationsByFeatureSettings(),
) {
    /** Merges the nested state of [other] into this instance; a null [other] is ignored. */
    fun merge(other: ProcessingCaptureSessionExternalSyntheticLambda4?) {
        // A null other leaves this instance as it is, with no call made on any field.
        if (other == null) return

        this.customization.ICustomTabsCallbackStub(other.customization)
        this.option.ICustomTabsCallbackStub(other.option)
        this.configs.values(other.configs)
        this.format.valueOf(other.format)
        this.settings.values(other.settings)
    }
}
