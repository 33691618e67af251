/*
 * Wraps any Function0 as a Function0<Unit> and discards its result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DelegateAction(private val function: Function0<*>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        function.invoke()
    }
}
