/*
 * Runs the wrapped callback only while the shared boolean flag is still false.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class GuardedCallback(
    private val flag: Ref.BooleanRef,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!flag.element) {
            callback.invoke()
        }
    }
}
