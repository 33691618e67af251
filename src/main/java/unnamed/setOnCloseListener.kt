/*
 * Holds an enabled flag and a level, false and 5 by default, and compares and hashes both fields.
 */
package unnamed

class setOnCloseListener(
    internal val enabled: Boolean = false,
    @JvmField var level: Int = 5,
) {
    override fun toString(): String = "setOnCloseListener(ICustomTabsCallbackStub=$enabled, asBinder=$level)"
    override fun equals(other: Any?) =
        this === other ||
            other is setOnCloseListener &&
            enabled == other.enabled &&
            level == other.level

    /**
     * For example, false and 5 hash to 1237*31+5 = 38352.
     */
    override fun hashCode() = (if (enabled) 1231 else 1237)*31 + level
}
