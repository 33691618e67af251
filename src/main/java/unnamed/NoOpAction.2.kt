package unnamed

/**
 * A shared stateless action for places that need a callback but should do nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
