/*
 * Pairs a BaseOption with OptionSizes. The public no-argument constructor fills both with fresh
 * default instances.
 */
package unnamed

data class OptionWithSizes private constructor(
    val option: BaseOption,
    val sizes: OptionSizes
) {
    constructor() : this(BaseOption(), OptionSizes())

    override fun toString(): String =
        "generatePreviewStabilizationSupportedCombinationList(asInterface=$option, values=$sizes)"
}
