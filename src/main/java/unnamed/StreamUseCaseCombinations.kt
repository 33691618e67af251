/*
 * Bundles one options object and two surface mappings into a value holder with field-by-field
 * equality, a matching hash and an in-place merge. Every property is a read-only reference, so
 * copyFrom never replaces a nested object; it hands each one its counterpart from the other
 * instance.
 */
package unnamed

class StreamUseCaseCombinations(
    val options: StreamSpecOptions = StreamSpecOptions(),
    val primaryMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
    val secondaryMapping: SurfaceStreamMapping = SurfaceStreamMapping(),
) {
    
    /**
     * Folds the same three fields that equals compares, in declaration order, using multiplier 31
     * and wrapping on Int overflow, so reordering the fields changes the hash value.
     */
    override fun hashCode(): Int {
        var result = options.hashCode()
        result = 31 * result + primaryMapping.hashCode()
        result = 31 * result + secondaryMapping.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "generateStreamUseCaseSupportedCombinationList(values=$options, valueOf=$primaryMapping, asInterface=$secondaryMapping)"
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamUseCaseCombinations) return false
        if (options != other.options) return false
        if (primaryMapping != other.primaryMapping) return false
        if (secondaryMapping != other.secondaryMapping) return false
        return true
    }
    
    /**
     * A null source returns at once and leaves every field untouched.
     */
    fun copyFrom(other: StreamUseCaseCombinations?) {
        if (other == null) return
        options.copyFrom(other.options)
        primaryMapping.copyFrom(other.primaryMapping)
        secondaryMapping.copyFrom(other.secondaryMapping)
    }
}
