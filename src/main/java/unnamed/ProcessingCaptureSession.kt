/*
 * Holds capture-session settings as mutable sub-objects with defaults; merge folds another
 * instance into this one in place, passing most fields to their own merge but replacing the
 * mapping list and the flag directly.
 */
package unnamed

public data class ProcessingCaptureSession(
    public val config: SessionConfig = SessionConfig(),
    public val options: UseCaseOptions = UseCaseOptions(),
    public val surfaceMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    public val previewMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    public val interopOverride: InteropOverride = InteropOverride(),
    public val secondaryOptions: UseCaseOptions = UseCaseOptions(),
    public val captureMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    public val useCaseMappings: MutableList<SurfaceStreamMapping> = mutableListOf(),
    public val videoMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    public val imageMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    public var enabled: Boolean? = null,
    public val surfaceConfigs: SurfaceConfigs = SurfaceConfigs(),
    public val fallbackSurfaceConfigs: SurfaceConfigs = SurfaceConfigs()
) {
    /**
     * Merges the values set in [other] into this instance.
     *
     * @param other The other configs to be merged.
     */
    public fun merge(other: ProcessingCaptureSession?) {
        // A null other leaves every field unchanged.
        if (other == null) return
        config.merge(other.config)
        options.merge(other.options)
        surfaceMapping.merge(other.surfaceMapping)
        previewMapping.merge(other.previewMapping)
        interopOverride.merge(other.interopOverride)
        secondaryOptions.merge(other.secondaryOptions)
        captureMapping.merge(other.captureMapping)
        // An empty list in other keeps the current mappings, while a non-empty one replaces them
        // rather than appending, so [a, b] merged with [c] gives [c].
        other.useCaseMappings.takeIf { it.isNotEmpty() }?.let {
            useCaseMappings.run {
                clear()
                addAll(it)
            }
        }
        videoMapping.merge(other.videoMapping)
        imageMapping.merge(other.imageMapping)
        // A null flag in other keeps the current value, so false over true gives false, but null
        // over true stays true.
        enabled = other.enabled ?: enabled
        surfaceConfigs.merge(other.surfaceConfigs)
        fallbackSurfaceConfigs.merge(other.fallbackSurfaceConfigs)
    }
}
