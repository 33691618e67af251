package unnamed

data class StreamUseCaseSupported(
    val option: OptionSection = OptionSection(),
    val mapping: MappingSection = MappingSection(),
    val mapping1: MappingSection = MappingSection(),
    val configs: ConfigSection = ConfigSection(),
    var enabled: Boolean? = null,
)  {

    /**
     * Preserve current fields by adding in fields from another set.
     *
     * Present fields in the argument are set on this Object.
     *
     * @param other the set of fields to be copied to this set, if present. Nullable.
     */
    fun copyFrom(other: StreamUseCaseSupported?) {
        // A null argument leaves this set unchanged.
        if (other == null) {
            return
        }
        option.copyFrom(other.option)
        mapping.copyFrom(other.mapping)
        mapping1.copyFrom(other.mapping1)
        configs.copyFrom(other.configs)
        // Null means absent, so a set value is never cleared by a merge.
        if (other.enabled != null) {
            enabled = other.enabled;
        }
    }

    override fun toString(): String =
        "isStreamUseCaseSupported(values=$option, valueOf=$mapping, asBinder=$mapping1, " +
            "asInterface=$configs, ICustomTabsCallbackStub=$enabled)"
}
