/*
 * Holds two stream option sets and six mappings, each defaulting to a fresh instance, and can copy
 * another config into itself. assignFrom passes each field of the other config to the matching
 * field's mergeFrom or assignFrom. The properties are vals, so the nested objects are never
 * replaced.
 */
package unnamed

data class CaptureConfig(
        val streamOptions: StreamOptions = StreamOptions(),
        val secondaryStreamOptions: StreamOptions = StreamOptions(),
        val surfaceMapping: SurfaceMapping = SurfaceMapping(),
        val configMapping: ConfigMapping = ConfigMapping(),
        val captureMapping: SurfaceMapping = SurfaceMapping(),
        val previewMapping: SurfaceMapping = SurfaceMapping(),
        val recordMapping: SurfaceMapping = SurfaceMapping(),
        val snapshotMapping: SurfaceMapping = SurfaceMapping()
) {
    /**
     * A null argument leaves this config untouched. Otherwise the two stream option sets go
     * through mergeFrom and the six mappings through assignFrom, in declaration order.
     */
    fun assignFrom(other: CaptureConfig?) {
        if (other == null) return
        this.streamOptions.mergeFrom(other.streamOptions)
        this.secondaryStreamOptions.mergeFrom(other.secondaryStreamOptions)
        this.surfaceMapping.assignFrom(other.surfaceMapping)
        this.configMapping.assignFrom(other.configMapping)
        this.captureMapping.assignFrom(other.captureMapping)
        this.previewMapping.assignFrom(other.previewMapping)
        this.recordMapping.assignFrom(other.recordMapping)
        this.snapshotMapping.assignFrom(other.snapshotMapping)
    }

    override fun toString(): String =
        "areCaptureTypesEligible(asInterface=$streamOptions, values=$secondaryStreamOptions, " +
            "ICustomTabsCallbackStub=$surfaceMapping, asBinder=$configMapping, valueOf=$captureMapping, " +
            "ITrustedWebActivityCallbackStub=$previewMapping, IEngagementSignalsCallbackStub=$recordMapping, " +
            "ICustomTabsServiceStub=$snapshotMapping)"
}
