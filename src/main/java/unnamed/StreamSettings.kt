package unnamed

class StreamSettings(
    @JvmField val configs: ConfigSet = ConfigSet(),
    @JvmField val primaryMapping: MappingSet = MappingSet(),
    @JvmField val secondaryMapping: MappingSet = MappingSet()
) {

    fun copyFrom(other: StreamSettings?) {
        // No-op if other is null
        if (other == null) return
        configs.copyConfigs(other.configs)
        primaryMapping.copyMappings(other.primaryMapping)
        secondaryMapping.copyMappings(other.secondaryMapping)
    }

    /**
     * Folds the three hashes with the factor 31. If configs, primaryMapping and secondaryMapping
     * hash to 1, 2 and 3, result is (2 + 31) * 31 = 1023 and the method returns 1026.
     */
    override fun hashCode(): Int {
        val hashCode = configs.hashCode()
        val result = (primaryMapping.hashCode() + hashCode * 31) * 31
        return secondaryMapping.hashCode() + result
    }

    override fun toString(): String {
        return "isUltraHdrSupported(values=$configs, ICustomTabsCallbackStub=$primaryMapping, valueOf=$secondaryMapping)"
    }

    /**
     * Checks the same three fields that hashCode uses, so instances that compare equal always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StreamSettings) {
            return false
        }
        if (configs != other.configs) {
            return false
        }
        if (primaryMapping != other.primaryMapping) {
            return false
        }
        if (secondaryMapping != other.secondaryMapping) {
            return false
        }
        return true
    }
}
