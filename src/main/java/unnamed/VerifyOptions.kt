/*
 * Holds verification options as a data class. isEnabled and isLoaded are mutable, so equality and
 * hash code can change after creation. toString prints each field under its own fixed label.
 */
package unnamed

data class VerifyOptions(
    var isEnabled: Boolean,
    val isSecure: Boolean,
    val context: VerifyContext,
    val view: VerifyView,
    val display: VerifyDisplay,
    val isCached: Boolean = false,
    var isLoaded: Boolean = false,
    val isReady: Boolean = false
) {
    override fun toString(): String =
        "verifyNotNull(asInterface=$isEnabled, asBinder=$isSecure, ICustomTabsCallbackStub=$context, " +
            "values=$view, valueOf=$display, IEngagementSignalsCallbackStub=$isCached, " +
            "onTransact=$isLoaded, IPostMessageServiceStub=$isReady)"
}
