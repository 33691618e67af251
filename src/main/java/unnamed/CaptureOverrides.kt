/*
 * Holds six mutable sets that travel together as one value: three mapping sets, one config set and
 * two option sets. The only public constructor gives each field a fresh set. copyFrom then fills
 * those sets from another instance, field by field, through each set's own copy method. equals and
 * hashCode both cover all six fields in the same order, so equal instances hash alike.
 */
package unnamed

class CaptureOverrides private constructor(
    @JvmField val mapping: MappingSet,
    @JvmField val configs: ConfigSet,
    @JvmField val option: OptionSet,
    @JvmField val secondOption: OptionSet,
    @JvmField val extraMapping: MappingSet,
    @JvmField val finalMapping: MappingSet
) {

    /**
     * Each field gets its own new set, and the fields are vals, so two instances never share a set
     * object.
     */
    constructor() : this(MappingSet(), ConfigSet(), OptionSet(), OptionSet(), MappingSet(), MappingSet())

    fun copyFrom(other: CaptureOverrides?) {
        // If the other object is null, there is nothing to assign
        if (other == null) {
            return
        }
        // Copies go into the existing sets rather than replacing them, which is why the fields can
        // stay val.
        mapping.copyMappings(other.mapping)
        configs.copyConfigs(other.configs)
        option.copyOptions(other.option)
        secondOption.copyOptions(other.secondOption)
        extraMapping.copyMappings(other.extraMapping)
        finalMapping.copyMappings(other.finalMapping)
    }

    /**
     * Same result as the usual 31-based fold: mapping is weighted by 31^5, configs by 31^4, and so
     * on down to finalMapping, which is added unweighted. Swapping the hashes of two fields
     * therefore changes the result.
     */
    override fun hashCode(): Int {
        val hashCode = mapping.hashCode()
        val result = (configs.hashCode() + hashCode * 31) * 31
        val result1 = (option.hashCode() + result) * 31
        val result2 = (secondOption.hashCode() + result1) * 31
        val result3 = (extraMapping.hashCode() + result2) * 31
        return finalMapping.hashCode() + result3
    }

    override fun toString(): String {
        return "isValidCamera2InteropOverride(IEngagementSignalsCallbackStub=$mapping, valueOf=$configs, asInterface=$option, values=$secondOption, ICustomTabsCallbackStub=$extraMapping, asBinder=$finalMapping)"
    }

    /**
     * Compares the same six fields that hashCode uses, which keeps the two methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CaptureOverrides) {
            return false
        }
        if (mapping != other.mapping) {
            return false
        }
        if (configs != other.configs) {
            return false
        }
        if (option != other.option) {
            return false
        }
        if (secondOption != other.secondOption) {
            return false
        }
        if (extraMapping != other.extraMapping) {
            return false
        }
        if (finalMapping != other.finalMapping) {
            return false
        }
        return true
    }
}
