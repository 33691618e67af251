/*
 * Forwards each invocation straight to the wrapped no-argument callback.
 */
package unnamed

import kotlin.Unit

class InvokeCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
