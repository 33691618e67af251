package unnamed

/**
 * Stands in where a callback is required but nothing should happen.
 */
internal class NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
