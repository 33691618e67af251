/*
 * Groups eight nested objects and folds another instance into this one through merge. merge hands
 * the matching field of the other instance to a method on each field of this one, except ceiling.
 * The primary constructor is private, so callers build instances through the no-argument
 * constructor.
 */
package unnamed

data class ProcessingCaptureSessionExternalSyntheticLambda3 private constructor(
    val customization: checkCustomization = checkCustomization(),
    val option: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val interopOverride: populateStreamUseCaseStreamSpecOptionWithInteropOverride = populateStreamUseCaseStreamSpecOptionWithInteropOverride(),
    val size: getRecordSize = getRecordSize(),
    val ceiling: getSurfaceConfigListAndFpsCeiling = getSurfaceConfigListAndFpsCeiling(),
    val altOption: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val shouldUseStream: shouldUseStreamUseCase = shouldUseStreamUseCase(),
    val configs: areStreamUseCasesAvailableForSurfaceConfigs = areStreamUseCasesAvailableForSurfaceConfigs(),
) {
    /**
     * Passes only a fresh customization, so the other seven fields take their declared default
     * objects.
     */
    constructor() : this(checkCustomization())

    /** Merges the nested state of [other] into this instance; [ceiling] is left untouched. */
    fun merge(other: ProcessingCaptureSessionExternalSyntheticLambda3?) {
        if (other == null) return

        this.customization.ICustomTabsCallbackStub(other.customization)
        // option and altOption share a type, but each is paired only with the same-named field of
        // other.
        this.option.ICustomTabsCallbackStub(other.option)
        this.interopOverride.values(other.interopOverride)
        this.size.asBinder(other.size)
        this.altOption.ICustomTabsCallbackStub(other.altOption)
        this.shouldUseStream.asInterface(other.shouldUseStream)
        this.configs.values(other.configs)
    }
}
