/*
 * Bundles surface configs, an input and an output surface-to-stream mapping, and stream
 * availability, and merges another instance into these parts in place.
 */
package unnamed

data class SurfaceCombinationSettings(
    @JvmField val features: SupportedSurfaceConfigs = SupportedSurfaceConfigs(),
    @JvmField val inputMapping: SurfaceToStreamMapping = SurfaceToStreamMapping(),
    @JvmField val outputMapping: SurfaceToStreamMapping = SurfaceToStreamMapping(),
    @JvmField val availability: StreamAvailability = StreamAvailability()
) {
    /**
     * Mutates this instance's components instead of returning a new object, merging each one with
     * its counterpart in declaration order, and a null argument does nothing.
     */
    fun merge(other: SurfaceCombinationSettings?) {
        if (other == null) {
            return
        }
        features.merge(other.features)
        inputMapping.merge(other.inputMapping)
        outputMapping.merge(other.outputMapping)
        availability.merge(other.availability)
    }

    override fun toString(): String {
        return "getSurfaceCombinationsByFeatureSettings(ICustomTabsCallbackStub=" + features +
            ", valueOf=" + inputMapping + ", values=" + outputMapping + ", asBinder=" + availability + ")"
    }
}
