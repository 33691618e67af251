/*
 * Enum of three constants that carries no fields or behaviour.
 */
package unnamed

enum class setOnItemSelectedAction {
    FRAMES,
    LOGS,
    AURORA_FRAMES,
}
