/*
 * Runs the wrapped no-argument action each time this is invoked.
 */
package unnamed

class StreamUseCaseCombinationAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
