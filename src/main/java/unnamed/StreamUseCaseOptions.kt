/*
 * Groups seven option objects whose references are fixed at construction, so updates go through
 * copyFrom. copyFrom calls each group's own copyFrom with the matching group of a source instance.
 * The primary and secondary surface mapping and stream availability groups are separate objects
 * and are copied independently.
 */
package unnamed

/** Holds seven option groups that [copyFrom] can overwrite in place from another instance. */
internal data class StreamUseCaseOptions(
    val interopOverride: InteropOverrideOptions =
        InteropOverrideOptions(),
    val implementationOptions: ImplementationOptions =
        ImplementationOptions(),
    val supportedSurfaceConfigs: SupportedSurfaceConfigs =
        SupportedSurfaceConfigs(),
    val surfaceMapping: SurfaceMapping =
        SurfaceMapping(),
    val secondarySurfaceMapping: SurfaceMapping =
        SurfaceMapping(),
    val streamAvailability: StreamAvailability =
        StreamAvailability(),
    val secondaryStreamAvailability: StreamAvailability =
        StreamAvailability(),
) {
    fun copyFrom(src: StreamUseCaseOptions?) {
        // A null source is ignored and leaves every group as it was.
        if (src == null) return
        // Each group copies from the same-named field of the source; pairing a primary group with
        // a secondary one would mix their data.
        interopOverride.copyFrom(src.interopOverride)
        implementationOptions
            .copyFrom(src.implementationOptions)
        supportedSurfaceConfigs
            .copyFrom(src.supportedSurfaceConfigs)
        surfaceMapping.copyFrom(src.surfaceMapping)
        secondarySurfaceMapping.copyFrom(src.secondarySurfaceMapping)
        streamAvailability.copyFrom(src.streamAvailability)
        secondaryStreamAvailability.copyFrom(src.secondaryStreamAvailability)
    }

    /**
     * Prints the seven groups in constructor order, each under its own label.
     */
    override fun toString(): String =
        "MeteringRepeatingSessionSurfaceResetCallback(valueOf=$interopOverride" +
            ", ICustomTabsCallbackStub=$implementationOptions" +
            ", asInterface=$supportedSurfaceConfigs" +
            ", onTransact=$surfaceMapping" +
            ", values=$secondarySurfaceMapping" +
            ", asBinder=$streamAvailability" +
            ", IPostMessageServiceStub=$secondaryStreamAvailability)"
}
