/*
 * An immutable record of a method name, main-frame flag and request origin host.
 */
package unnamed

data class HandlerLaunchSnapshot(
    val methodName: String,
    val isMainFrame: Boolean,
    val requestOriginHost: String?,
)
