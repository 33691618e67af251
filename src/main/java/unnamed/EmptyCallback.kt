/*
 * Stateless no-argument callback whose invoke does nothing.
 */
package unnamed

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
