package unnamed

/**
 * Invokes the wrapped action, if there is one.
 */
class OptionalActionRunner(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
