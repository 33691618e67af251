/*
 * Runs the wrapped function if there is one; a null function makes invoke do nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class InvokeIfPresentAction(private val function: Function0<*>?) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val function0 = function
        if (function0 != null) {
            function0.invoke()
        }
    }
}
