package unnamed

/**
 * A set of five labels; only the first two are always present and only the
 * last one can be changed after construction.
 */
internal data class ActionLabels(
    val name: String,
    val value: String,
    val componentTag: String?,
    val packageName: String?,
    var additionalFeature: String?,
)
