package unnamed

/**
 * Reduced snapshot with five nested values, each defaulting to a new instance. merge changes those
 * instances in place, so copies share them.
 */
data class CaptureSessionSnapshotLite(
    val customization: checkCustomization = checkCustomization(),
    val option: getUpdatedImplementationOptionsWithUseCaseStreamSpecOption = 
        getUpdatedImplementationOptionsWithUseCaseStreamSpecOption(),
    val type: isEligibleCaptureType = isEligibleCaptureType(),
    val surfaces: getMaxSupportedFpsFromAttachedSurfaces = getMaxSupportedFpsFromAttachedSurfaces(),
    val secondarySurfaces: getMaxSupportedFpsFromAttachedSurfaces = getMaxSupportedFpsFromAttachedSurfaces()
) {
    /**
     * Merges values from another capture session snapshot into this one.
     *
     * This helper delegates merging to each nested value.
     *
     * @param other The snapshot to merge from (may be null, in which case no changes are applied).
     */
    fun merge(other: CaptureSessionSnapshotLite?) {
        // A null source changes nothing. surfaces and secondarySurfaces share a type but are
        // merged separately, each from its own counterpart.
        if (other == null) return
        
        // Merge the customization
        customization.ICustomTabsCallbackStub(other.customization)
        
        // Merge the option
        option.ICustomTabsCallbackStub(other.option)
        
        // Merge the capture type
        type.values(other.type)
        
        // Merge the surfaces
        surfaces.values(other.surfaces)
        
        // Merge the secondary surfaces
        secondarySurfaces.values(other.secondarySurfaces)
    }
}
