/*
 * A mutable duration, defaulting to expression.ONE_HOUR, plus an enabled flag.
 */
package unnamed

data class VibrationConfig(
    var duration: expression = expression.ONE_HOUR,
    var enabled: Boolean = true
)
