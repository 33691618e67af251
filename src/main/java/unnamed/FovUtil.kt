/*
 * Wraps a no-argument function as a Lambda and forwards each invoke to it unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class FovUtil(
    private val function: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        function.invoke()
    }
}
