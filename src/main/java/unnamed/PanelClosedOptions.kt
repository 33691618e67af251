/*
 * Holds panel-closed settings with defaults and replaces the generated toString and hashCode;
 * equals stays generated over the same seven properties, so equal instances still hash alike.
 */
package unnamed

data class PanelClosedOptions(
    val enabled: Boolean = true,
    val callback: PanelCallback? = null,
    val primaryInterval: Int = 30 + 4 + 28,
    val secondaryInterval: Int = 60,
    val timeout: Int = 300,
    val maxDuration: Long = 360L,
    val minDuration: Long = 60L,
) {
    /**
     * Each value is printed under the label written in the string, not under its property name.
     */
    override fun toString(): String =
        "callOnPanelClosed(ITrustedWebActivityCallbackStub=$enabled, asInterface=$callback, " +
            "ICustomTabsCallbackStub=$primaryInterval, values=$secondaryInterval, " +
            "ICustomTabsServiceStub=$timeout, asBinder=$maxDuration, valueOf=$minDuration)"

    // Booleans hash as 1/0 and longs as (value xor (value ushr 32)).
    override fun hashCode(): Int {
        // With all defaults and a null callback (primaryInterval 30 + 4 + 28 = 62) the steps give
        // 1, 31, 1023, 31773, 985263, 30543513 and then 946848963; Int multiplication wraps
        // silently for larger values.
        var result = if (enabled) 1 else 0
        result = result * 31 + (callback?.hashCode() ?: 0)
        result = result * 31 + primaryInterval
        result = result * 31 + secondaryInterval
        result = result * 31 + timeout
        result = result * 31 + (maxDuration xor (maxDuration ushr 32)).toInt()
        result = result * 31 + (minDuration xor (minDuration ushr 32)).toInt()
        return result
    }
}
