/*
 * Settings whose defaults are enabled, five retries, timeoutMillis 5000, intervalMillis 100 and no
 * tags. toString uses labels other than the property names.
 */
package unnamed

data class setIconified(

    val isEnabled: Boolean = true,
    val maxRetries: Int = 5,
    val timeoutMillis: Long = 5000L,
    val intervalMillis: Long = 100L,
    val tags: List<String> = emptyList<String>()
) {
    override fun toString(): String {
        return "setIconified(asBinder=$isEnabled, valueOf=$maxRetries, asInterface=$timeoutMillis, " +
                "values=$intervalMillis, ICustomTabsCallbackStub=$tags)"
    }
}
