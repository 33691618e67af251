/*
 * Groups a stream id, two stream options, and several mapping, spec, size and availability
 * sub-objects into one mutable configuration. copyFrom merges another configuration in place: it
 * overwrites the id only when the other one has an id, and each sub-object merges the matching
 * sub-object through its own copyFrom. As a data class, its equality covers all nine constructor
 * properties.
 */
package unnamed

public data class StreamConfig(
    var streamId: Int? = null,
    val surfaceMapping: SurfaceMapping = SurfaceMapping(),
    val specOptions: SpecOptions = SpecOptions(),
    var firstOption: StreamOption = StreamOption(),
    var secondOption: StreamOption = StreamOption(),
    val extraSurfaceMapping: SurfaceMapping = SurfaceMapping(),
    val previewSurfaceMapping: SurfaceMapping = SurfaceMapping(),
    val supportedSizes: SupportedSizes = SupportedSizes(),
    val availability: Availability = Availability(),
) {

    /** Merges the values of [other] into this one; a null [other] changes nothing. */
    fun copyFrom(other: StreamConfig?) {
        if (other != null) {
            // A null id in other keeps the current one: this 5 with other null stays 5, while
            // other 7 gives 7.
            streamId = other.streamId ?: streamId
            surfaceMapping.copyFrom(other.surfaceMapping)
            specOptions.copyFrom(other.specOptions)
            firstOption.copyFrom(other.firstOption)
            secondOption.copyFrom(other.secondOption)
            extraSurfaceMapping.copyFrom(other.extraSurfaceMapping)
            previewSurfaceMapping.copyFrom(other.previewSurfaceMapping)
            supportedSizes.copyFrom(other.supportedSizes)
            availability.copyFrom(other.availability)
        }
    }

    /**
     * The printed labels differ from the property names; the values appear in constructor order.
     */
    override fun toString(): String {
        return "StreamUseCaseUtil(onTransact=$streamId, ICustomTabsServiceStub=$surfaceMapping" +
            ", ITrustedWebActivityCallbackStub=$specOptions, values=$firstOption, asBinder=$secondOption" +
            ", IEngagementSignalsCallbackStub=$extraSurfaceMapping, ICustomTabsCallbackStub=$previewSurfaceMapping" +
            ", valueOf=$supportedSizes, asInterface=$availability)"
    }
}
