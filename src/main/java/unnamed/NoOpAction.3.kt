package unnamed

/**
 * Shared action that does nothing when invoked.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
