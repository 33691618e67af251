/*
 * Holds ten nested parts describing surfaces and streams: two option sets, two size sets, two
 * surface-config sets and four mappings. equals and hashCode both compare all ten fields, so two
 * instances are equal only when every part matches. copyFrom merges a source into this instance by
 * passing each source part to the matching nested object. Because the nested references never
 * change, anything holding one of those objects sees the merged state.
 */
package unnamed

class SurfaceSizeDefinition(
    val streamSpec: StreamSpecOptions = StreamSpecOptions(),
    val sizes: SupportedSizes = SupportedSizes(),
    val fallbackSizes: SupportedSizes = SupportedSizes(),
    val extraStreamSpec: StreamSpecOptions = StreamSpecOptions(),
    val surfaceConfigs: StreamSpecSurfaceConfigs = StreamSpecSurfaceConfigs(),
    val mapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val extraMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val extraSurfaceConfigs: StreamSpecSurfaceConfigs = StreamSpecSurfaceConfigs(),
    val thirdMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val fourthMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
) {
    
    /**
     * The result is recomputed from the current fields on every call, using the same ten fields
     * that equals checks, so equal instances always hash alike. If a nested object changes after
     * this instance is stored as a hash key, its hash changes too.
     */
    override fun hashCode(): Int {
        var result = streamSpec.hashCode()
        result = 31 * result + sizes.hashCode()
        result = 31 * result + fallbackSizes.hashCode()
        result = 31 * result + extraStreamSpec.hashCode()
        result = 31 * result + surfaceConfigs.hashCode()
        result = 31 * result + mapping.hashCode()
        result = 31 * result + extraMapping.hashCode()
        result = 31 * result + extraSurfaceConfigs.hashCode()
        result = 31 * result + thirdMapping.hashCode()
        result = 31 * result + fourthMapping.hashCode()
        return result
    }
    
    /**
     * The labels in this text are fixed literals that differ from the property names, so renaming
     * a property does not change the output.
     */
    override fun toString(): String {
        return "generateSurfaceSizeDefinition(asInterface=$streamSpec, valueOf=$sizes, asBinder=$fallbackSizes, values=$extraStreamSpec, onTransact=$surfaceConfigs, IPostMessageServiceStub=$mapping, IEngagementSignalsCallbackStub=$extraMapping, ITrustedWebActivityCallbackStub=$extraSurfaceConfigs, ICustomTabsServiceStub=$thirdMapping, ICustomTabsCallbackStub=$fourthMapping)"
    }
    
    /**
     * Checks run in declaration order and stop at the first field that differs; because the type
     * test uses is, a subclass instance can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceSizeDefinition) return false
        if (streamSpec != other.streamSpec) return false
        if (sizes != other.sizes) return false
        if (fallbackSizes != other.fallbackSizes) return false
        if (extraStreamSpec != other.extraStreamSpec) return false
        if (surfaceConfigs != other.surfaceConfigs) return false
        if (mapping != other.mapping) return false
        if (extraMapping != other.extraMapping) return false
        if (extraSurfaceConfigs != other.extraSurfaceConfigs) return false
        if (thirdMapping != other.thirdMapping) return false
        if (fourthMapping != other.fourthMapping) return false
        return true
    }
    
    /**
     * Merges all ten nested objects in declaration order, and a null source changes nothing.
     */
    fun copyFrom(other: SurfaceSizeDefinition?) {
        if (other == null) return
        streamSpec.copyFrom(other.streamSpec)
        sizes.copyFrom(other.sizes)
        fallbackSizes.copyFrom(other.fallbackSizes)
        extraStreamSpec.copyFrom(other.extraStreamSpec)
        surfaceConfigs.copyFrom(other.surfaceConfigs)
        mapping.copyFrom(other.mapping)
        extraMapping.copyFrom(other.extraMapping)
        extraSurfaceConfigs.copyFrom(other.extraSurfaceConfigs)
        thirdMapping.copyFrom(other.thirdMapping)
        fourthMapping.copyFrom(other.fourthMapping)
    }
}
