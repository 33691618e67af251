/*
 * Launch phase values, each with a string identical to its constant name.
 */
package unnamed

enum class LaunchTiming(val value: String) {
    POST_LAUNCH("POST_LAUNCH"),
    PRE_LAUNCH("PRE_LAUNCH")
}
