/*
 * Bundles eight option objects and merges another instance into them field by field in declaration
 * order, and merging null changes nothing. The fields are vals and merge returns nothing, so any
 * change happens inside the held objects.
 */
package unnamed

data class MaximumFps(
    val options: ImplementationOptions = ImplementationOptions(),
    val fallbackOptions: ImplementationOptions = ImplementationOptions(),
    val configs: ConfigOptions = ConfigOptions(),
    val mapping: MappingOptions = MappingOptions(),
    val secondMapping: MappingOptions = MappingOptions(),
    val streamConfigs: ConfigOptions = ConfigOptions(),
    val secondStreamConfigs: ConfigOptions = ConfigOptions(),
    val availability: AvailabilityOptions = AvailabilityOptions()
) {
    fun merge(other: MaximumFps?) {
        if (other == null) {
            return
        }
        // If other.options.enabled is true, an incoming null id overwrites a current id of 3.
        // Otherwise the 3 is kept.
        options.merge(other.options)
        fallbackOptions.merge(other.fallbackOptions)
        configs.merge(other.configs)
        mapping.merge(other.mapping)
        secondMapping.merge(other.secondMapping)
        streamConfigs.merge(other.streamConfigs)
        secondStreamConfigs.merge(other.secondStreamConfigs)
        availability.merge(other.availability)
    }
}
