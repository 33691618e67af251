/*
 * Wraps a no-argument callback and forwards each call to it unchanged.
 */
package unnamed

import kotlin.Unit

class InvokeCallbackWrapper(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
