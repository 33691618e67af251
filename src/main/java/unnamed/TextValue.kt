package unnamed

/**
 * Immutable wrapper around a single string.
 */
data class TextValue(
    val value: String
)
