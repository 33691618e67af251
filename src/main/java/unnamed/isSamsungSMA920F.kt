package unnamed

/**
 * The mini-app channel's constants; none are set.
 */
object isSamsungSMA920F {
    val values: Map<String, Any> = emptyMap()
}
