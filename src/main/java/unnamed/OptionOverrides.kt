/*
 * Holds option overrides that can absorb another set of overrides in place.
 */
package unnamed

data class OptionOverrides(
    val primary: OptionBlock = OptionBlock(),
    val details: DetailBlock = DetailBlock(),
    val altDetails: DetailBlock = DetailBlock(),
    var secondary: OptionBlock = OptionBlock(),
    var enabled: Boolean? = null
) {
    fun merge(other: OptionOverrides?) {
        // A null argument leaves everything unchanged; otherwise each block merges its counterpart
        // through its own merge.
        other ?: return
        this.primary.merge(other.primary)
        this.details.merge(other.details)
        this.altDetails.merge(other.altDetails)
        this.secondary.merge(other.secondary)
        // A null enabled in other keeps the current value, so true merged with null stays true,
        // while false replaces true.
        this.enabled = other.enabled ?: this.enabled
    }

    override fun toString(): String =
        "getRangeDistance(values=$primary, ICustomTabsCallbackStub=$details, valueOf=$altDetails, " +
            "asBinder=$secondary, asInterface=$enabled)"
}
