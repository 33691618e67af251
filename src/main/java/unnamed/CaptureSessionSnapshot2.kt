package unnamed

/**
 * Snapshot of ten nested values, each defaulting to a freshly constructed instance, so no field is
 * ever null. Merging mutates those instances in place rather than building a new snapshot, so a
 * copy() made before merge shares them and sees the same changes.
 */
data class CaptureSessionSnapshot(
    val customization: checkCustomization = checkCustomization(),
    val option: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val type: isEligibleCaptureType = isEligibleCaptureType(),
    val override: populateStreamUseCaseStreamSpecOptionWithInteropOverride = populateStreamUseCaseStreamSpecOptionWithInteropOverride(),
    val arrangements: getAllPossibleSizeArrangements = getAllPossibleSizeArrangements(),
    val format: getMaxOutputSizeByFormat = getMaxOutputSizeByFormat(),
    val secondaryOption: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = 
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val streamUseCase: shouldUseStreamUseCase = shouldUseStreamUseCase(),
    val secondaryStreamUseCase: shouldUseStreamUseCase = shouldUseStreamUseCase(),
    val surfaceConfigs: areStreamUseCasesAvailableForSurfaceConfigs = areStreamUseCasesAvailableForSurfaceConfigs()
) {
    
    /**
     * Merges another snapshot into this one, field by field.
     *
     * @param other The snapshot to merge from; a null value leaves this snapshot unchanged.
     */
    fun merge(other: CaptureSessionSnapshot?) {
        // A null source is a no-op, so callers can merge an optional snapshot without checking it
        // first. Each field is merged only from the matching field of the other snapshot; option
        // and secondaryOption share a type but never feed each other, and neither do the two
        // stream use case fields.
        if (other == null) return
        
        // Merge the customization
        customization.ICustomTabsCallbackStub(other.customization)
        
        // Merge the option
        option.ICustomTabsCallbackStub(other.option)
        
        // Merge the capture type
        type.values(other.type)
        
        // Merge the override
        override.values(other.override)
        
        // Merge the size arrangements
        arrangements.ICustomTabsCallbackStub(other.arrangements)
        
        // Merge the output size format
        format.valueOf(other.format)
        
        // Merge the secondary option
        secondaryOption.ICustomTabsCallbackStub(other.secondaryOption)
        
        // Merge the stream use case
        streamUseCase.asInterface(other.streamUseCase)
        
        // Merge the secondary stream use case
        secondaryStreamUseCase.asInterface(other.secondaryStreamUseCase)
        
        // Merge the surface configs
        surfaceConfigs.values(other.surfaceConfigs)
    }
}
