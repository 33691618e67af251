/*
 * Wraps a nullable action so callers can invoke it unconditionally; a null action does nothing.
 */
package unnamed

internal class OptionalAction : () -> Unit {
    private val action: (() -> Unit)?

    override fun invoke() {
        if (action != null) {
            action.invoke()
        }
    }

    constructor(action: (() -> Unit)?) {
        this.action = action
    }
}
