package unnamed

/**
 * Result of a camera capture containing the file path
 */
data class CaptureResult(
    val path: String
)
