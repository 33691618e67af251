/*
 * Marks a shared boolean flag true, then runs the wrapped callback.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class FlaggingCallback(
    private val flag: Ref.BooleanRef,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        flag.element = true
        callback.invoke()
    }
}
