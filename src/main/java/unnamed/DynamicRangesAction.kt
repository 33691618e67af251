/*
 * Wraps a no-argument action and runs it each time it's invoked.
 */
package unnamed

class DynamicRangesAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
