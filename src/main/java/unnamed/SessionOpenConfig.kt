/*
 * Holds six mergeable parts that together describe how a session opens, and can fold another
 * config into this one part by part.
 */
package unnamed

data class SessionOpenConfig(
    var options: StreamSpecOptions = StreamSpecOptions(),
    val surfaceMapping: SurfaceMapping = SurfaceMapping(),
    val otherSurfaceMapping: SurfaceMapping = SurfaceMapping(),
    val processorState: ProcessorState = ProcessorState(),
    val fallbackOptions: StreamSpecOptions = StreamSpecOptions(),
    val fallbackState: ProcessorState = ProcessorState()
) {

    /**
     * Merges in place: each field keeps its own object and absorbs the incoming field of the same
     * name, and a null incoming leaves this config unchanged.
     */
    fun merge(incoming: SessionOpenConfig?) {
        if (incoming == null)
            return


        this.options.merge(incoming.options)
        this.surfaceMapping.merge(incoming.surfaceMapping)
        this.otherSurfaceMapping.merge(incoming.otherSurfaceMapping)
        this.processorState.merge(incoming.processorState)
        this.fallbackOptions.merge(incoming.fallbackOptions)
        this.fallbackState.merge(incoming.fallbackState)
    }

    /**
     * Each label in the output is followed by the field in the same constructor position.
     */
    override fun toString(): String =
        "ProcessingCaptureSessionSessionProcessorCaptureCallback(asInterface=" + options +
            ", ITrustedWebActivityCallbackStub=" + surfaceMapping +
            ", values=" + otherSurfaceMapping +
            ", asBinder=" + processorState +
            ", ICustomTabsCallbackStub=" + fallbackOptions +
            ", valueOf=" + fallbackState + ")"
}
