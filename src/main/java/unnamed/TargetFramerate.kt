/*
 * Holds four mapping option sets and one implementation option set, and merges another instance
 * into them in place, field by field. Merging null does nothing.
 */
package unnamed

data class TargetFramerate(
    val mapping: MappingOptions = MappingOptions(),
    val mapping2: MappingOptions = MappingOptions(),
    val mapping3: MappingOptions = MappingOptions(),
    val mapping4: MappingOptions = MappingOptions(),
    val options: ImplementationOptions = ImplementationOptions()
) {
    fun merge(other: TargetFramerate?) {
        if (other == null) {
            return
        }
        mapping.merge(other.mapping)
        mapping2.merge(other.mapping2)
        mapping3.merge(other.mapping3)
        mapping4.merge(other.mapping4)
        // With other.options.enabled set, a null incoming count clears this count. Otherwise this
        // count is kept.
        options.merge(other.options)
    }
}
