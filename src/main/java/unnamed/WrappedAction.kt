/*
 * Wraps a lambda as a Function0 object that runs it when invoked.
 */
package unnamed

class WrappedAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
