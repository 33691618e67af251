/*
 * Holds a fixed, read-only set of two allowed launch target names.
 */
package unnamed

object LaunchTargets {
    private val allowedSet = setOf(
        "launchDeeplink",
        "launchUri"
    )

    @JvmStatic
    fun allowedTargets(): Set<String> = allowedSet
}
