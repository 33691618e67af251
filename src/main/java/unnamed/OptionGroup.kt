/*
 * Bundles two OptionSets and two ValueSets in a data class whose references never change.
 * assignFrom copies another group's contents into these existing objects part by part and does
 * nothing when given null.
 */
package unnamed

data class OptionGroup(
    val option: OptionSet = OptionSet(),
    val sizes: ValueSet = ValueSet(),
    val secondSizes: ValueSet = ValueSet(),
    val secondOption: OptionSet = OptionSet()
) {

    fun assignFrom(other: OptionGroup?) {
        if (other == null) return

        option.mergeFrom(other.option)
        sizes.updateFrom(other.sizes)
        secondSizes.updateFrom(other.secondSizes)
        secondOption.mergeFrom(other.secondOption)
    }

    override fun toString(): String =
        "getMaxSupportedFpsFromAttachedSurfaces(valueOf=$option, asInterface=$sizes, ICustomTabsCallbackStub=$secondSizes, values=$secondOption)"
}
