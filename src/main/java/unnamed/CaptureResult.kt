/*
 * Fixed set of eight result values; declaration order sets each ordinal.
 */
package unnamed

enum class CaptureResult {
    SUCCESS,
    FAILURE,
    USER_CANCELLED,
    STATE_UPDATED,
    DOC_TYPE_SWITCHED,
    DOC_SUBMITTED,
    CHALLENGE_IN_PROGRESS,
    MODELS_NOT_LOADED
}
