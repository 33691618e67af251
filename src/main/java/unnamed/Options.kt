/*
 * Holds option flags and counts with defaults, plus a custom text form.
 */
package unnamed

data class Options(
    val isEnabled: Boolean = true,
    val isStrict: Boolean = true,
    val isCached: Boolean = false,
    val retryCount: Int = 0,
    val pollCount: Int = 4,
    val isForced: Boolean = false,
) {
    /**
     * Labels follow the properties in declaration order.
     */
    override fun toString(): String =
        "ReplaceWith(ICustomTabsCallbackStub=$isEnabled, values=$isStrict, asBinder=$isCached, " +
            "valueOf=$retryCount, asInterface=$pollCount, onTransact=$isForced)"
}
