/*
 * Adapts any no-argument function into a Unit-returning callback and discards its result.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlCallback(private val callback: Function0<*>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        callback.invoke()
    }
}
