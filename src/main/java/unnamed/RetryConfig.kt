/*
 * Holds a timeout and interval in milliseconds (defaults 60000 and 10000), a count of 20, a factor
 * of 2.0 and three flags defaulting to false.
 */
package unnamed

data class RetryConfig(
    val timeoutMillis: Long = 60000,
    val intervalMillis: Long = 10000,
    val maxRetries: Int = 20,
    val backoffFactor: Double = 2.0,
    val isSecure: Boolean = false,
    val isVerbose: Boolean = false,
    val isStrict: Boolean = false
) {
    override fun toString(): String =
        "setOnSearchClickListener(asInterface=$timeoutMillis, asBinder=$intervalMillis, values=$maxRetries, valueOf=$backoffFactor, ICustomTabsCallbackStub=$isSecure, ITrustedWebActivityCallbackStub=$isVerbose, IEngagementSignalsCallbackStub=$isStrict)"
}
