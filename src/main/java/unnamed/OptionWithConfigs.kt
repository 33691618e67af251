/*
 * Pairs a BaseOption with OptionConfigs. The public no-argument constructor fills both with fresh
 * default instances.
 */
package unnamed

data class OptionWithConfigs private constructor(
    val option: BaseOption,
    val configs: OptionConfigs
) {
    constructor() : this(BaseOption(), OptionConfigs())

    override fun toString(): String =
        "generate10BitSupportedCombinationList(asBinder=$option, values=$configs)"
}
