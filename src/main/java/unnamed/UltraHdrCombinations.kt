/*
 * Holds eleven nested parts for a combination: an interop override, two option sets, a size set, a
 * list of size sets, a surface-config set, two mappings and three availability objects. equals and
 * hashCode both use all eleven fields, and the list takes part through ordinary list equality.
 * copyFrom merges a source in place: single nested objects receive their counterparts directly,
 * while the list is merged by position and keeps its own length.
 */
package unnamed

class UltraHdrCombinations(
    val interopOverride: StreamSpecInteropOverride = StreamSpecInteropOverride(),
    val streamSpec: StreamSpecOptions = StreamSpecOptions(),
    val sizes: SupportedSizes = SupportedSizes(),
    val extraStreamSpec: StreamSpecOptions = StreamSpecOptions(),
    val sizesList: MutableList<SupportedSizes> = mutableListOf(),
    val surfaceConfigs: StreamSpecSurfaceConfigs = StreamSpecSurfaceConfigs(),
    val mapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val extraMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val availability: StreamAvailability = StreamAvailability(),
    val extraAvailability: StreamAvailability = StreamAvailability(),
    val thirdAvailability: StreamAvailability = StreamAvailability(),
) {
    
    /**
     * The list contributes its own hash, which depends on the number of elements, their order and
     * each element's hash.
     */
    override fun hashCode(): Int {
        var result = interopOverride.hashCode()
        result = 31 * result + streamSpec.hashCode()
        result = 31 * result + sizes.hashCode()
        result = 31 * result + extraStreamSpec.hashCode()
        result = 31 * result + sizesList.hashCode()
        result = 31 * result + surfaceConfigs.hashCode()
        result = 31 * result + mapping.hashCode()
        result = 31 * result + extraMapping.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + extraAvailability.hashCode()
        result = 31 * result + thirdAvailability.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "generateUltraHdrSupportedCombinationList(asBinder=$interopOverride, valueOf=$streamSpec, write=$sizes, IEngagementSignalsCallbackStub=$extraStreamSpec, IPostMessageServiceStub=$sizesList, values=$surfaceConfigs, asInterface=$mapping, ICustomTabsCallbackStub=$extraMapping, ITrustedWebActivityCallbackStub=$availability, onTransact=$extraAvailability, ICustomTabsServiceStub=$thirdAvailability)"
    }
    
    /**
     * The lists are equal only when they have the same size and equal elements at every index, so
     * the same entries in a different order count as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UltraHdrCombinations) return false
        if (interopOverride != other.interopOverride) return false
        if (streamSpec != other.streamSpec) return false
        if (sizes != other.sizes) return false
        if (extraStreamSpec != other.extraStreamSpec) return false
        if (sizesList != other.sizesList) return false
        if (surfaceConfigs != other.surfaceConfigs) return false
        if (mapping != other.mapping) return false
        if (extraMapping != other.extraMapping) return false
        if (availability != other.availability) return false
        if (extraAvailability != other.extraAvailability) return false
        if (thirdAvailability != other.thirdAvailability) return false
        return true
    }
    
    /**
     * A null source returns early; otherwise fields are merged in declaration order, and the list
     * is handled between extraStreamSpec and surfaceConfigs.
     */
    fun copyFrom(other: UltraHdrCombinations?) {
        if (other == null) return
        interopOverride.copyFrom(other.interopOverride)
        streamSpec.copyFrom(other.streamSpec)
        sizes.copyFrom(other.sizes)
        extraStreamSpec.copyFrom(other.extraStreamSpec)
        // Merge only into existing positions; entries beyond this list's size are ignored
        other.sizesList.forEachIndexed { index, supportedSize ->
            if (index < sizesList.size) {
                // If this list has three entries and the source has one, only index 0 is merged,
                // and indices 1 and 2 keep their current values. The list is never lengthened to
                // match the source.
                val l = sizesList.getOrNull(index)?.also {
                    it.copyFrom(supportedSize)
                } ?: supportedSize
                // Writes back into the slot it came from, so the list's size never changes; on
                // this path l is the same object that was just merged.
                sizesList[index] = l
            }
        }
        surfaceConfigs.copyFrom(other.surfaceConfigs)
        mapping.copyFrom(other.mapping)
        extraMapping.copyFrom(other.extraMapping)
        availability.copyFrom(other.availability)
        extraAvailability.copyFrom(other.extraAvailability)
        thirdAvailability.copyFrom(other.thirdAvailability)
    }
}
